/*
 * Holds a forum thread's id, subject, author, article count and last post date as strings, and
 * moves them through parcels in that fixed order.
 */
package com.ellalix.board.game.data.forums

import android.os.Parcel
import android.os.Parcelable

data class ForumThread(
	var id : String,
	var subject : String,
	var author : String,
	var numarticles : String,
	var lastpostdate : String) : Parcelable {
	/**
	 * Fields are read in exactly the order writeToParcel writes them.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!
	) {
	}

	/**
	 * Write order is id, subject, author, numarticles, lastpostdate; the parcel constructor relies
	 * on it.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(subject)
		parcel.writeString(author)
		parcel.writeString(numarticles)
		parcel.writeString(lastpostdate)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * createFromParcel delegates to the parcel constructor.
	 */
	companion object CREATOR : Parcelable.Creator<ForumThread> {
		override fun createFromParcel(parcel: Parcel): ForumThread {
			return ForumThread(parcel)
		}

		override fun newArray(size: Int): Array<ForumThread?> {
			return arrayOfNulls(size)
		}
	}
}
