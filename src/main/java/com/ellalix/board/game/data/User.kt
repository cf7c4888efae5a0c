/*
 * Holds a user's name and optional medium avatar URL. It flattens both strings to a parcel and
 * rebuilds them through the nested Creator, which the companion exposes as CREATOR.
 */
package com.ellalix.board.game.data

import android.os.Parcel
import android.os.Parcelable

data class User(var username: String, var avatarurl_md: String?) : Parcelable {
    /**
     * Order username then avatarurl_md must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(username)
            writeString(avatarurl_md)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Only username is forced non-null; avatarurl_md may come back null and stays so.
            return User(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
