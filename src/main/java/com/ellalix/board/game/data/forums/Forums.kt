/*
 * Carries a forum listing (type, id, terms-of-use text and its Forum entries) across Android
 * parcels, writing fields in a fixed order that the Parcel constructor reads back in that same
 * order.
 */
package com.ellalix.board.game.data.forums

import android.os.Parcel
import android.os.Parcelable

data class Forums(var type: String, var id: Int,
                  var termsofuse: String, var forum: List<Forum>): Parcelable {
   /**
    * The Forum count is read first and List(n) then calls the creator n times, each reading from
    * the current parcel position; a count of zero gives an empty list.
    */
   constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readString()!!,
      List(parcel.readInt()) { Forum.CREATOR.createFromParcel(parcel) }) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(type)
      parcel.writeInt(id)
      parcel.writeString(termsofuse)
      parcel.writeInt(forum.size)
      forum.forEach {
         it.writeToParcel(parcel, flags)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<Forums> {
      override fun createFromParcel(parcel: Parcel): Forums {
         return Forums(parcel)
      }

      override fun newArray(size: Int): Array<Forums?> {
         return arrayOfNulls(size)
      }
   }

}
