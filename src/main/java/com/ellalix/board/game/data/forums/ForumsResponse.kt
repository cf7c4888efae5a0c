/*
 * Wraps one Forums value for parceling and adds no fields, so its parcel layout is exactly the
 * Forums layout.
 */
package com.ellalix.board.game.data.forums

import android.os.Parcel
import android.os.Parcelable

data class ForumsResponse(var forums: Forums): Parcelable {
   constructor(parcel: Parcel) : this(
      Forums.CREATOR.createFromParcel(parcel)) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Delegating the whole write lets the Parcel constructor hand the same parcel straight to
      // Forums.CREATOR.
      forums.writeToParcel(parcel, flags)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<ForumsResponse> {
      override fun createFromParcel(parcel: Parcel): ForumsResponse {
         return ForumsResponse(parcel)
      }

      override fun newArray(size: Int): Array<ForumsResponse?> {
         return arrayOfNulls(size)
      }
   }

}
