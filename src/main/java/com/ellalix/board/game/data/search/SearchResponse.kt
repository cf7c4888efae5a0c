/*
 * Wraps SearchData as the top-level search result and passes Parcel writing and reading straight
 * through to it, adding no bytes of its own.
 */
package com.ellalix.board.game.data.search

import android.os.Parcel
import android.os.Parcelable

data class SearchResponse (
    var items: SearchData
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        items.writeToParcel(parcel, flags)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResponse> {
        override fun createFromParcel(parcel: Parcel): SearchResponse {
            // Nothing comes before SearchData's fields in the parcel, so they are read directly.
            return SearchResponse(SearchData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
