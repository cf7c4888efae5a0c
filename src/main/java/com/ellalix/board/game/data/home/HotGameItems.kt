/*
 * Holds one ranked hot-games entry and writes it to an Android Parcel by hand. writeToParcel emits
 * id, rank, then a 1/0 presence flag for each nullable ObjectValue, followed by that value's data
 * when present. Creator reads everything back in that exact order, so both methods must change
 * together.
 */
package com.ellalix.board.game.data.home

import android.os.Parcel
import android.os.Parcelable
import com.ellalix.board.game.data.ObjectValue
import kotlinx.parcelize.parcelableCreator

data class HotGameItems (
    var id: Int,
    var rank: Int,
    var thumbnail: ObjectValue?,
    var name: ObjectValue?,
    var yearpublished: ObjectValue?
): Parcelable {
    /**
     * Returns 0, meaning no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(rank)

        // For a null field only 0 is written; e.g. a null thumbnail and a set name give 0, then 1,
        // then the name's data.
        thumbnail?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        name?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        yearpublished?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<HotGameItems> {
        override fun createFromParcel(parcel: Parcel): HotGameItems {
            // Kotlin evaluates these arguments left to right, so each flag is read just before its
            // value.
            return HotGameItems(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<ObjectValue>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ObjectValue>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ObjectValue>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HotGameItems?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the Creator through this static CREATOR field when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HotGameItems> = Creator()
    }
}
