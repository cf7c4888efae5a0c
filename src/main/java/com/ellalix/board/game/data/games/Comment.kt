/*
 * Comment data that can be sent in an Android Parcel. writeToParcel writes username, rating and
 * value in that order, and the Parcel constructor reads them back in the same order.
 */
package com.ellalix.board.game.data.games

import android.os.Parcel
import android.os.Parcelable

data class Comment(
    var username: String,
    var rating: String,
    var value: String
):
    Parcelable {
    /**
     * Each !! throws NullPointerException if the Parcel yields a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order has to stay in step with the constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(rating)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
