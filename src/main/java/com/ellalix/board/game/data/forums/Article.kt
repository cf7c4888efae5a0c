/*
 * Holds one forum article (author, link, subject and body) and moves it through parcels:
 * writeToParcel writes the four strings and the parcel constructor reads them back in that order.
 */
package com.ellalix.board.game.data.forums

import android.os.Parcel
import android.os.Parcelable

data class Article(var username: String, var link: String,
                  var subject: String, var body: String): Parcelable {
   /**
    * Reads the four strings in write order. A null string fails the !! check.
    */
   constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!) {
   }

   /**
    * Changing this order without changing the constructor would swap fields on the reading side.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(username)
      parcel.writeString(link)
      parcel.writeString(subject)
      parcel.writeString(body)
   }

   override fun describeContents(): Int {
      return 0
   }

   /**
    * The companion named CREATOR supplies the static field Parcelable looks for.
    */
   companion object CREATOR : Parcelable.Creator<Article> {
      override fun createFromParcel(parcel: Parcel): Article {
         return Article(parcel)
      }

      override fun newArray(size: Int): Array<Article?> {
         return arrayOfNulls(size)
      }
   }
}
