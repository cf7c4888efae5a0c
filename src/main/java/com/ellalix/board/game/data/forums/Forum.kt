/*
 * Holds one forum's fields and carries them across Android Parcels. The Parcel constructor must
 * read in exactly the order writeToParcel writes. The optional thread list goes inline after a 1/0
 * presence flag.
 */
package com.ellalix.board.game.data.forums

import android.os.Parcel
import android.os.Parcelable

data class Forum(
	var id : Int,
	var groupid : Int,
	var title : String,
	var noposting : Int,
	var description : String,
	var numthreads : Int,
	var numposts : Int,
	var lastpostdate : String,
	var termsofuse : String?,
	var threads : ForumThreads?) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString()!!,
		parcel.readInt(),
		parcel.readString()!!,
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString()!!,
		parcel.readString(),
		if (parcel.readInt() == 0) null else ForumThreads(parcel)
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeInt(groupid)
		parcel.writeString(title)
		parcel.writeInt(noposting)
		parcel.writeString(description)
		parcel.writeInt(numthreads)
		parcel.writeInt(numposts)
		parcel.writeString(lastpostdate)
		parcel.writeString(termsofuse)
		// The nested threads are written in place rather than as a separate parcelable, so the
		// reader must consume them right after the flag.
		threads?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: run {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Forum> {
		override fun createFromParcel(parcel: Parcel): Forum {
			return Forum(parcel)
		}

		override fun newArray(size: Int): Array<Forum?> {
			return arrayOfNulls(size)
		}
	}
}
