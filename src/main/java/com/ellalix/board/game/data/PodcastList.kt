/*
 * Parcelable wrapper holding the PodcastItem entries under the podcast field.
 */
package com.ellalix.board.game.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PodcastList(var podcast: List<PodcastItem>) : Parcelable
