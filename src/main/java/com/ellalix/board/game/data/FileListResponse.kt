/*
 * Bundles a list of File records with one FileConfig and parcels them as a single unit: the file
 * count, each file's data, then the config. CREATOR reads them back in exactly that order, so both
 * sides must change together.
 */
package com.ellalix.board.game.data

import android.os.Parcel
import android.os.Parcelable

data class FileListResponse(
    var files: List<File>,
    var config: FileConfig
) :Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(files.size)
        files.forEach {
            it.writeToParcel(dest, flags)
        }
        // The config comes after all files, so the reader finds it only once every file has been
        // read.
        config.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FileListResponse> = object : Parcelable.Creator<FileListResponse> {
            override fun createFromParcel(source: Parcel): FileListResponse {
                val fileCount = source.readInt()
                val files = arrayListOf<File>()
                for (i in 0 until fileCount) {
                    files.add(File.CREATOR.createFromParcel(source))
                }
                // Reading starts where the last file ended; with a count of 3, the config begins
                // after the third file's data.
                val config = FileConfig.CREATOR.createFromParcel(source)
                return FileListResponse(
                    files = files,
                    config = config
                )
            }

            override fun newArray(size: Int): Array<FileListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
