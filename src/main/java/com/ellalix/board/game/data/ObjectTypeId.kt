package com.ellalix.board.game.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so type and id pairs can be put in Bundles and Intents.
 */
@Parcelize
data class ObjectTypeId(var type : String, var id : String) : Parcelable
