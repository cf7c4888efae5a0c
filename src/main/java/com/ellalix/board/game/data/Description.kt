/*
 * Holds one rendered string. Its parcel form is just that string, written and then read back.
 */
package com.ellalix.board.game.data

import android.os.Parcel
import android.os.Parcelable

data class Description(var rendered: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rendered)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Description> {
        override fun createFromParcel(parcel: Parcel): Description {
            // The !! cannot fail for data written by writeToParcel, because rendered is non-null.
            return Description(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Description?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Description> = Creator()
    }
}
