/*
 * Parcelable rank entry; every field, value and bayesaverage included, is kept as a string.
 */
package com.ellalix.board.game.data.games

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rank(
    var type: String,
    var id: String,
    var name: String,
    var friendlyname: String,
    var value: String,
    var bayesaverage: String
) : Parcelable
