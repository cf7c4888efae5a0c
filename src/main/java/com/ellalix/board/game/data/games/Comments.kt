/*
 * Parcelable page of comments: a page number, a total-count string and an optional comment list.
 * The list is written as a presence flag, then its size, then each Comment through its own
 * writeToParcel. The Parcel constructor reads these back in the same order.
 */
package com.ellalix.board.game.data.games

import android.os.Parcel
import android.os.Parcelable

data class Comments(
    var page: Int,
    var totalItems: String,
    var comment: List<Comment>?
):
    Parcelable {
    /**
     * The flag is read before the size, so a null list uses one int and a non-null list uses two.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        // a leading 0 marks a null comment list
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Comment.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeString(totalItems)
        // Copying the property to a local lets the compiler smart-cast it to non-null, because a
        // var property could change between the check and the use.
        val comment = comment
        if (comment == null) {
            parcel.writeInt(0)
        } else {
            // Two comments are written as 1, 2, then three strings per comment.
            parcel.writeInt(1)
            parcel.writeInt(comment.size)
            for (item in comment) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comments> {
        override fun createFromParcel(parcel: Parcel): Comments {
            return Comments(parcel)
        }

        override fun newArray(size: Int): Array<Comments?> {
            return arrayOfNulls(size)
        }
    }
}
