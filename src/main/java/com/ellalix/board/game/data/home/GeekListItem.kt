/*
 * Describes one geeklist entry and makes it Parcelable so it can travel through Android Parcels.
 * writeToParcel writes the eleven constructor fields in constructor order, and Creator reads them
 * back in exactly that order, so the two must stay in step.
 */
package com.ellalix.board.game.data.home

import android.os.Parcel
import android.os.Parcelable

data class GeekListItem(
    var id: Int,
    var objecttype: String,
    var subtype: String,
    var objectid: Int,
    var objectname: String,
    var username: String,
    var postdate: String,
    var editdate: String,
    var thumbs: Int,
    var imageid: Int,
    var body: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeekListItem> = Creator()
    }

    override fun describeContents(): Int {
        // No field holds a file descriptor, so no content flags are reported.
        return 0
    }

    /**
     * Adding or reordering a field here needs the same change in createFromParcel, or every later
     * read shifts to the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(objecttype)
        out.writeString(subtype)
        out.writeInt(objectid)
        out.writeString(objectname)
        out.writeString(username)
        out.writeString(postdate)
        out.writeString(editdate)
        out.writeInt(thumbs)
        out.writeInt(imageid)
        out.writeString(body)
    }

    class Creator : Parcelable.Creator<GeekListItem> {
        // Reads the fields in the same order writeToParcel wrote them
        override fun createFromParcel(parcel: Parcel): GeekListItem {
            // Each !! throws if a string slot reads back null; writeToParcel only writes non-null
            // String properties.
            return GeekListItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GeekListItem?> {
            return arrayOfNulls(size)
        }
    }
}
