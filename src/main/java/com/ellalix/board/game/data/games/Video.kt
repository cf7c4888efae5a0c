/*
 * Holds one video entry and makes it Parcelable so Android can pass it between components.
 * writeToParcel writes all nine fields as strings in a fixed order, and CREATOR reads them back in
 * that same order.
 */
package com.ellalix.board.game.data.games

import android.os.Parcel
import android.os.Parcelable

data class Video (
    var id: String,
    var title: String,
    var category: String,
    var language: String,
    var link: String,
    var username: String,
    var userid: String,
    var postdate: String,
    var youTubeImageUrl: String?): Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Video> {
            // Reads are positional and must match the write order in writeToParcel. The !! throws
            // if any of the first eight strings is null, so only youTubeImageUrl may come back
            // null.
            override fun createFromParcel(source: Parcel) = Video(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString())
            override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(category)
        dest.writeString(language)
        dest.writeString(link)
        dest.writeString(username)
        dest.writeString(userid)
        dest.writeString(postdate)
        dest.writeString(youTubeImageUrl)
    }
}
