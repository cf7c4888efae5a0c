/*
 * Parcels a thread's Article list as a count followed by each article in list order.
 */
package com.ellalix.board.game.data.forums

import android.os.Parcel
import android.os.Parcelable

data class ThreadArticles(var article: List<Article>): Parcelable {
   constructor(parcel: Parcel) : this(
      List(parcel.readInt()) { Article.CREATOR.createFromParcel(parcel) }) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The size must come first because the Parcel constructor sizes List(n) from it: writing 3
      // then three articles means reading consumes exactly three entries.
      parcel.writeInt(article.size)
      article.forEach {
         it.writeToParcel(parcel, flags)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<ThreadArticles> {
      override fun createFromParcel(parcel: Parcel): ThreadArticles {
         return ThreadArticles(parcel)
      }

      override fun newArray(size: Int): Array<ThreadArticles?> {
         return arrayOfNulls(size)
      }
   }

}
