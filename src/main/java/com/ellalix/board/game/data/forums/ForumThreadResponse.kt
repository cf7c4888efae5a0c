/*
 * Wraps a single Forum and parcels it by delegating to the Forum's writer and Parcel constructor,
 * so its parcel layout is exactly a Forum's.
 */
package com.ellalix.board.game.data.forums

import android.os.Parcel
import android.os.Parcelable

data class ForumThreadResponse(
	var forum : Forum
) : Parcelable {
	/**
	 * Reads no header of its own; the whole record is the wrapped forum.
	 */
	constructor(parcel: Parcel) : this(
		Forum(parcel)) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		forum.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ForumThreadResponse> {
		override fun createFromParcel(parcel: Parcel): ForumThreadResponse {
			return ForumThreadResponse(parcel)
		}

		override fun newArray(size: Int): Array<ForumThreadResponse?> {
			return arrayOfNulls(size)
		}
	}
}
