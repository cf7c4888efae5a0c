/*
 * Wraps a list of posts. Its parcel form is the count followed by each Blog in list order, and
 * reading rebuilds the list in that order.
 */
package com.ellalix.board.game.data

import android.os.Parcel
import android.os.Parcelable

data class BlogsListResponse(var posts: List<Blog>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The count is written first so createFromParcel knows how many Blogs to read. For
            // example, two posts give 2 followed by two Blog records, and an empty list writes
            // only 0.
            parcel.writeInt(posts.size)
            posts.forEach { post -> post.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BlogsListResponse> {
        override fun createFromParcel(parcel: Parcel): BlogsListResponse {
            val posts = mutableListOf<Blog>()
            // Each read consumes exactly one Blog's fields, so the count must match what was
            // written.
            repeat(parcel.readInt()) {
                posts.add(Blog.CREATOR.createFromParcel(parcel))
            }
            return BlogsListResponse(posts)
        }

        override fun newArray(size: Int): Array<BlogsListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlogsListResponse> = Creator()
    }
}
