/*
 * Parcelable record for one listing: date, condition and notes as ObjectValue, plus its price and
 * link.
 */
package com.ellalix.board.game.data.games

import android.os.Parcelable
import com.ellalix.board.game.data.ObjectValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class Listing(
    var listdate: ObjectValue,
    var price: Price,
    var condition: ObjectValue,
    var notes: ObjectValue,
    var link: ListingLink
) : Parcelable
