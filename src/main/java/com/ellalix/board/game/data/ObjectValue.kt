/*
 * Parcelable holder for one string value; @Parcelize generates the parcel code.
 */
package com.ellalix.board.game.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ObjectValue(var value : String) : Parcelable
