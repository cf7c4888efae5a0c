/*
 * Carries a type and value string pair through parcels, writing type then value and reading them
 * back in that order.
 */
package com.ellalix.board.game.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable so type and value pairs can be put in Bundles and Intents.
 */
data class ObjectTypeValue(var type : String, var value : String) : Parcelable {
    /**
     * Reads type before value, mirroring writeToParcel; a null string fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<ObjectTypeValue> {
        override fun createFromParcel(parcel: Parcel): ObjectTypeValue {
            return ObjectTypeValue(parcel)
        }

        override fun newArray(size: Int): Array<ObjectTypeValue?> {
            return arrayOfNulls(size)
        }
    }
}
