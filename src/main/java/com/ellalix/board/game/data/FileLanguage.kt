/*
 * Holds a language id and a name, and writes both strings into a Parcel in that order. CREATOR
 * reads them back in the same order.
 */
package com.ellalix.board.game.data

import android.os.Parcel
import android.os.Parcelable

data class FileLanguage(
    var languageid: String,
    var name: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(languageid)
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FileLanguage> = object : Parcelable.Creator<FileLanguage> {
            override fun createFromParcel(source: Parcel): FileLanguage {
                // The !! makes a null string read from the parcel throw, instead of building a
                // language with a null field.
                return FileLanguage(
                    languageid = source.readString()!!,
                    name = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FileLanguage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
