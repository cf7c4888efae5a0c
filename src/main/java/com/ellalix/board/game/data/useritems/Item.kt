/*
 * Carries one collection entry across Android parcels. writeToParcel writes the fields in a fixed
 * order. Strings go straight in, and writeString accepts null. Each nullable number or nested
 * object is preceded by a 1/0 presence flag. Creator reads the same sequence back, so the two
 * sequences must stay in lockstep: adding, removing or reordering a field on one side only would
 * shift every later read.
 */
package com.ellalix.board.game.data.useritems

import android.os.Parcel
import android.os.Parcelable

data class Item (

    var objecttype: String? = null,

    var objectid: Int? = null,

    var subtype: String? = null,

    var collid: Int? = null,

    var name: Name? = null,

    var yearpublished: Int? = null,

    var image: String? = null,

    var thumbnail: String? = null,

    var stats: Stats? = null,

    var status: Status? = null,

    var numplays: Int? = null

) : Parcelable {

    class Creator : Parcelable.Creator<Item> {
        /**
         * Kotlin evaluates named arguments in the order written, so these reads consume the parcel
         * in exactly the sequence writeToParcel produced.
         */
        override fun createFromParcel(parcel: Parcel) =
            Item(
                objecttype = parcel.readString(),
                objectid = if (parcel.readInt() == 0) null else parcel.readInt(),
                subtype = parcel.readString(),
                collid = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = if (parcel.readInt() == 0) null else
                    Name.CREATOR.createFromParcel(
                        parcel
                    ),
                yearpublished = if (parcel.readInt() == 0) null else parcel.readInt(),
                image = parcel.readString(),
                thumbnail = parcel.readString(),
                stats = if (parcel.readInt() == 0) null else
                    Stats.CREATOR.createFromParcel(
                        parcel
                    ),
                status = if (parcel.readInt() == 0) null else
                    Status.CREATOR.createFromParcel(
                        parcel
                    ),
                numplays = if (parcel.readInt() == 0) null else parcel.readInt()
            )

        /**
         * Gives the framework an all-null array of the requested size to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<Item>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(objecttype)
        // Presence flag mirrors the reader: 0 alone for null, 1 followed by the value otherwise.
        if (objectid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The property is a mutable var, so ?.let reads it once instead of relying on a smart
            // cast.
            objectid?.let { out.writeInt(it) }
        }
        out.writeString(subtype)
        if (collid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            collid?.let { out.writeInt(it) }
        }
        if (name == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object appends its own fields right after the flag, matching the inline
            // read in Creator.
            name?.writeToParcel(out, flags)
        }
        if (yearpublished == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            yearpublished?.let { out.writeInt(it) }
        }
        out.writeString(image)
        out.writeString(thumbnail)
        if (stats == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            stats?.writeToParcel(out, flags)
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            status?.writeToParcel(out, flags)
        }
        if (numplays == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            numplays?.let { out.writeInt(it) }
        }
    }
}
