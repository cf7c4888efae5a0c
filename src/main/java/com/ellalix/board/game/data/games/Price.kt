/*
 * Parcelable price, with currency and amount both kept as strings.
 */
package com.ellalix.board.game.data.games

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Price(var currency: String,
                 var value: String) : Parcelable
