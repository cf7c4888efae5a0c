/*
 * Holds a rating's text value plus five ObjectValue statistics, and makes the set Parcelable.
 * writeToParcel and the Parcel constructor share one fixed layout: the value string comes first.
 * Each statistic follows as a 1/0 presence flag, then that ObjectValue's own parcel data when it
 * is present. Stats embeds this layout directly through the Parcel constructor and writeToParcel,
 * so a change to field order has to be made on both sides here and stay in step with Stats.
 */
package com.ellalix.board.game.data.useritems

import android.os.Parcel
import android.os.Parcelable
import com.ellalix.board.game.data.ObjectValue
import kotlinx.parcelize.parcelableCreator

data class Rating(
    var value: String?,
    var usersrated: ObjectValue?,
    var average: ObjectValue?,
    var bayesaverage: ObjectValue?,
    var stddev: ObjectValue?,
    var median: ObjectValue?
) : Parcelable {
    /**
     * Kotlin evaluates the arguments left to right, which keeps these reads aligned with the
     * writes below. Each ObjectValue is rebuilt through its Parcelable creator, so its own write
     * and read must match as well.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<ObjectValue>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ObjectValue>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ObjectValue>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ObjectValue>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ObjectValue>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // Example: a null usersrated with average set writes 0, then 1 and average's fields. On
        // reading, the 0 is skipped as null, and the 1 leads to an ObjectValue being parsed.
        usersrated?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        average?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        bayesaverage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        stddev?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        median?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            return Rating(parcel)
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }

}
