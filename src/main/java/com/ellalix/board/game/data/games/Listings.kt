/*
 * Parcelable wrapper holding the parsed list of Listing entries.
 */
package com.ellalix.board.game.data.games

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Listings(
    var listing: List<Listing>
) : Parcelable
