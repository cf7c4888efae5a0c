/*
 * Holds one thread's metadata and its articles, parceled as five strings followed by the nested
 * ThreadArticles block. Parcels carry no field names, so the write order in writeToParcel must
 * match the read order in the Parcel constructor exactly.
 */
package com.ellalix.board.game.data.forums

import android.os.Parcel
import android.os.Parcelable

data class ThreadLink(var id: String, var numarticles: String,
                  var link: String, var termsofuse: String,
                  var subject: String, var articles: ThreadArticles): Parcelable {
   constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      ThreadArticles.CREATOR.createFromParcel(parcel)) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(id)
      parcel.writeString(numarticles)
      parcel.writeString(link)
      parcel.writeString(termsofuse)
      parcel.writeString(subject)
      // Written last so the nested count and articles sit after the five strings, matching the
      // constructor's final createFromParcel call.
      articles.writeToParcel(parcel, flags)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<ThreadLink> {
      override fun createFromParcel(parcel: Parcel): ThreadLink {
         return ThreadLink(parcel)
      }

      override fun newArray(size: Int): Array<ThreadLink?> {
         return arrayOfNulls(size)
      }
   }
}
