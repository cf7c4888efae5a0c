/*
 * Parcelable wrapper around a nullable, mutable list of Rank entries.
 */
package com.ellalix.board.game.data.games

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ranks(
    var rank: MutableList<Rank>?
)
    : Parcelable
