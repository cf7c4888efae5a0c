/*
 * Wraps an optional list of ForumThread and parcels it inline. Items carry no framing of their
 * own, so writeToParcel and the Parcel constructor must stay in step, and Forum embeds this layout
 * inside its own.
 */
package com.ellalix.board.game.data.forums

import android.os.Parcel
import android.os.Parcelable

data class ForumThreads(var thread : List<ForumThread>?) : Parcelable {
	// Parcel layout: presence flag, then list size and items
	constructor(parcel: Parcel) : this(
		parcel.readInt().let {
			// Zero restores null rather than an empty list, so null and empty stay distinct after
			// a round trip.
			if (it == 0) null
			else {
				val size = parcel.readInt()
				ArrayList<ForumThread>(size).apply {
					for (i in 0 until size) {
						add(ForumThread(parcel))
					}
				}
			}
		}
	) {}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		thread?.let {
			parcel.writeInt(1)
			// For example, two threads write 1, then 2, then each thread's fields in list order.
			parcel.writeInt(it.size)
			it.forEach { item -> item.writeToParcel(parcel, flags) }
		} ?: run {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ForumThreads> {
		override fun createFromParcel(parcel: Parcel): ForumThreads {
			return ForumThreads(parcel)
		}

		override fun newArray(size: Int): Array<ForumThreads?> {
			return arrayOfNulls(size)
		}
	}
}
