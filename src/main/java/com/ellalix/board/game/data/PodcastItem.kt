/*
 * Parcelable wrapper around a single item name.
 */
package com.ellalix.board.game.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PodcastItem(var name: String) : Parcelable
