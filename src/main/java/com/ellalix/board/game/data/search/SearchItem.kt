/*
 * Represents one search hit with a type, an optional id, a name and an optional year published,
 * and copies it to and from an Android Parcel. The name and the year are written and read by their
 * own Parcelable code, and an int flag before the year tells the reader whether the year's bytes
 * follow.
 */
package com.ellalix.board.game.data.search

import android.os.Parcel
import android.os.Parcelable
import com.ellalix.board.game.data.ObjectTypeValue
import com.ellalix.board.game.data.ObjectValue
import kotlinx.parcelize.parcelableCreator

data class SearchItem (
        var type: String,
        var id: String?,
        var name: ObjectTypeValue,
        var yearpublished : ObjectValue?
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
        name.writeToParcel(parcel, flags)

        // For example, a null year writes only 0, while a present year writes 1 and then its own
        // fields.
        when(yearpublished) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                yearpublished!!.writeToParcel(parcel, flags)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchItem> {
        override fun createFromParcel(parcel: Parcel): SearchItem {
            return SearchItem(
                    parcel.readString()!!,
                    parcel.readString(),
                    ObjectTypeValue.CREATOR.createFromParcel(parcel),
                    when(parcel.readInt()) {
                        // A 0 flag means nothing more was written for this item, so no ObjectValue
                        // is read.
                        0 -> null
                        else -> parcelableCreator<ObjectValue>().createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<SearchItem?> {
            return arrayOfNulls(size)
        }
    }

}
