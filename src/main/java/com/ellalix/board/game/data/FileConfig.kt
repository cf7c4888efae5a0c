/*
 * Carries two integers, endpage and numitems, plus a list of FileLanguage entries, and copies them
 * into an Android Parcel and back. writeToParcel writes the fields in a fixed order, and CREATOR
 * reads them back in that same order, so both sides must change together.
 */
package com.ellalix.board.game.data

import android.os.Parcel
import android.os.Parcelable

data class FileConfig(
    var endpage: Int,
    var numitems: Int,
    var languages: List<FileLanguage>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(endpage)
        dest.writeInt(numitems)
        // The count goes before the entries so the reader knows how many to read; with two
        // languages, it writes 2 and then two pairs of strings.
        dest.writeInt(languages.size)
        languages.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FileConfig> = object : Parcelable.Creator<FileConfig> {
            override fun createFromParcel(source: Parcel): FileConfig {
                val endpage = source.readInt()
                val numitems = source.readInt()
                val languageCount = source.readInt()
                val languages = arrayListOf<FileLanguage>()
                // A count of zero skips the loop and gives an empty list.
                for (i in 0 until languageCount) {
                    languages.add(FileLanguage.CREATOR.createFromParcel(source))
                }
                return FileConfig(
                    endpage = endpage,
                    numitems = numitems,
                    languages = languages
                )
            }

            override fun newArray(size: Int): Array<FileConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
