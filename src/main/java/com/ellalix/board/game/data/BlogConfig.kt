/*
 * A pair of string settings that is parcelled as numitems followed by endpage and read back in
 * that same order.
 */
package com.ellalix.board.game.data

import android.os.Parcel
import android.os.Parcelable

data class BlogConfig(var numitems: String, var endpage: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(numitems)
            writeString(endpage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BlogConfig> {
        override fun createFromParcel(parcel: Parcel): BlogConfig {
            // Both values are strings, so a swapped read order would not raise an error and would
            // silently swap the values.
            return BlogConfig(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BlogConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlogConfig> = Creator()
    }
}
