/*
 * Holds player-count and play-time fields, an owned count and a nested Rating, and makes them
 * Parcelable. Each of the five optional Ints is written as a 1/0 presence flag plus its value.
 * numowned follows as a plain value, then the Rating's own layout, and the Parcel constructor
 * reads them back in the same sequence.
 */
package com.ellalix.board.game.data.useritems

import android.os.Parcel
import android.os.Parcelable

data class Stats(
    var minplayers: Int?,
    var maxplayers: Int?,
    var minplaytime: Int?,
    var maxplaytime: Int?,
    var playingtime: Int?,
    var numowned: Int,
    var rating: Rating
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        Rating(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        minplayers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        maxplayers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        minplaytime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        maxplaytime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        playingtime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Example: minplayers=2 writes 1 and 2, while a null maxplayers writes only 0. numowned is
        // non-null, so it carries no flag.
        parcel.writeInt(numowned)
        rating.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stats> {
        override fun createFromParcel(parcel: Parcel): Stats {
            return Stats(parcel)
        }

        override fun newArray(size: Int): Array<Stats?> {
            return arrayOfNulls(size)
        }
    }
}
