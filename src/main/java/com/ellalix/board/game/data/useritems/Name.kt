/*
 * Carries one name entry: a primary flag, a sort index and the text, and lets Android pass it
 * through a Parcel. Each nullable Boolean or Int is written as a presence marker (1 or 0),
 * followed by the value only when it is present. The Parcel constructor must read the fields in
 * exactly that order.
 */
package com.ellalix.board.game.data.useritems

import android.os.Parcel
import android.os.Parcelable

data class Name(
    var primary: Boolean? = true,
    var sortindex: Int? = null,
    var content: String? = null
) : Parcelable {
    /**
     * Example: primary=false writes 1 then 0, so this reads 1 (present) and then 0, giving false.
     * A null value writes a single 0 and comes back as null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        primary?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        sortindex?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Name> {
        override fun createFromParcel(parcel: Parcel): Name {
            return Name(parcel)
        }

        override fun newArray(size: Int): Array<Name?> {
            return arrayOfNulls(size)
        }
    }


}
