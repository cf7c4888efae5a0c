/*
 * Pairs a total with a list of videos, mapping the JSON key video onto the list, and makes the
 * pair Parcelable. The list is written as a presence flag, then a size, then each video's own
 * parcel data, and CREATOR reads them back in that order.
 */
package com.ellalix.board.game.data.games

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Videos(
    var total: String?,
    @field:SerializedName("video")
    var videoList: List<Video>?) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Videos> {
            override fun createFromParcel(source: Parcel): Videos {
                val total = source.readString()
                // A leading 0 marks a null list, otherwise the size and the items follow
                val list = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val items = ArrayList<Video>(size)
                    for (i in 0 until size) {
                        // Video's creator reads exactly the nine strings that Video.writeToParcel
                        // wrote, so the parcel stays aligned for the next item.
                        items.add(Video.CREATOR.createFromParcel(source))
                    }
                    items
                }
                return Videos(total, list)
            }
            override fun newArray(size: Int): Array<Videos?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            val list = videoList
            it.writeString(total)
            // Writing 0 keeps a null list apart from an empty one, which is written as 1 followed
            // by size 0.
            if (list == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(list.size)
                list.forEach {item -> item.writeToParcel(dest, flags) }
            }
        }
    }
}
