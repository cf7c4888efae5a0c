/*
 * Parcelable link target and title attached to each Listing.
 */
package com.ellalix.board.game.data.games

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListingLink(
    var href: String,
    var title: String
) : Parcelable
