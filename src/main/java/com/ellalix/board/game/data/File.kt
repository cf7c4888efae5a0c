/*
 * Holds one file entry as Gson fills it from JSON and lets it pass between screens as a
 * Parcelable. writeToParcel flattens the nine fields and nests the Description and User writers in
 * place. CREATOR rebuilds the object by reading the same sequence back, so the two must change
 * together.
 */
package com.ellalix.board.game.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Property names match the JSON keys, because Gson maps fields by name here.
 */
data class File(
    var title: String,
    var description: Description,
    var user: User,
    var postdate: String,
    var language: String,
    var languageid: String,
    var numpositive: String,
    var numcomments: String,
    var href: String
) : Parcelable {

    /**
     * Returns 0 because nothing written holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Writes the fields in constructor order, the description and the user inline.
     * createFromParcel must read them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Description's own writer runs here, so its fields sit between title and postdate in the
        // parcel.
        description.writeToParcel(dest, flags)
        user.writeToParcel(dest, flags)
        dest.writeString(postdate)
        dest.writeString(language)
        dest.writeString(languageid)
        dest.writeString(numpositive)
        dest.writeString(numcomments)
        dest.writeString(href)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<File> = object : Parcelable.Creator<File> {
            override fun createFromParcel(source: Parcel): File {
                // Any string read back as null fails its !! check with a NullPointerException.
                return File(
                    title = source.readString()!!,
                    description = Description.CREATOR.createFromParcel(source),
                    user = User.CREATOR.createFromParcel(source),
                    postdate = source.readString()!!,
                    language = source.readString()!!,
                    languageid = source.readString()!!,
                    numpositive = source.readString()!!,
                    numcomments = source.readString()!!,
                    href = source.readString()!!
                )
            }

            // Fills a typed array of nulls for the framework to use.
            override fun newArray(size: Int): Array<File?> {
                return arrayOfNulls(size)
            }
        }
    }
}
