/*
 * Holds a search result's total, optional terms-of-use text and list of items, and writes them
 * into an Android Parcel and rebuilds them from one. The reader in CREATOR must take values in
 * exactly the order writeToParcel writes them.
 */
package com.ellalix.board.game.data.search

import android.os.Parcel
import android.os.Parcelable

data class SearchData (
        var total: String,
        var termsofuse : String?,
        var item: List<SearchItem>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total)
        parcel.writeString(termsofuse)

        with (item) {
            // Writing the size first tells the reader how many items to rebuild; an empty list
            // writes just 0 and reads back as an empty list.
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchData> {
        override fun createFromParcel(parcel: Parcel): SearchData {
            return SearchData(
                    parcel.readString()!!,
                    parcel.readString(),
                    arrayListOf<SearchItem>().apply {
                        // Each pass lets SearchItem's reader consume one item's fields in the
                        // order SearchItem wrote them.
                        val count = parcel.readInt()
                        for (i in 0 until count) {
                            this.add(SearchItem.CREATOR.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<SearchData?> {
            return arrayOfNulls(size)
        }
    }
}
