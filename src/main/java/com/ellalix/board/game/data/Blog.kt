/*
 * A post record sent through a Parcel. writeToParcel writes six strings and then the nested user,
 * and Creator reads them back in the same order. Any change to the fields must keep both sides in
 * step.
 */
package com.ellalix.board.game.data

import android.os.Parcel
import android.os.Parcelable

data class Blog(
        var title: String,
        var postid: String,
        var numpositive: String,
        var publishdate: String,
        var blogger: String,
        var blog: String,
        var user: User)
    :
        Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            writeString(postid)
            writeString(numpositive)
            writeString(publishdate)
            writeString(blogger)
            writeString(blog)
            // The user is written inline, with no class marker, so it has to be read back directly
            // with User.CREATOR.
            user.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Blog> {
        override fun createFromParcel(parcel: Parcel): Blog {
            // The !! cannot fail for data written by writeToParcel, because every property is
            // non-null.
            return Blog(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString( )!!, parcel.readString()!!, User.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Blog?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Blog> = Creator()
    }
}
