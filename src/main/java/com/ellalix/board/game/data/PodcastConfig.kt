/*
 * Parcelable pair of string settings, where endpage may be null.
 */
package com.ellalix.board.game.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PodcastConfig(var numitems : String, var endpage : String?) : Parcelable
