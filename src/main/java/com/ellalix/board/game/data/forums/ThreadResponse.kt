/*
 * Wraps one ThreadLink for parceling and adds no fields, so its parcel contents are exactly the
 * ThreadLink's and reading hands the parcel straight to ThreadLink.CREATOR.
 */
package com.ellalix.board.game.data.forums

import android.os.Parcel
import android.os.Parcelable

data class ThreadResponse(var thread: ThreadLink): Parcelable {
   constructor(parcel: Parcel) : this(
      ThreadLink.CREATOR.createFromParcel(parcel)) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Flags pass through unchanged to the nested write.
      thread.writeToParcel(parcel, flags)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<ThreadResponse> {
      override fun createFromParcel(parcel: Parcel): ThreadResponse {
         return ThreadResponse(parcel)
      }

      override fun newArray(size: Int): Array<ThreadResponse?> {
         return arrayOfNulls(size)
      }
   }
}
