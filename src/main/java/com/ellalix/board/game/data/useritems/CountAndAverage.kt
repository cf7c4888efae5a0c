/*
 * Mutable pair of a count and its average value, used in statistics.
 */
package com.ellalix.board.game.data.useritems

data class CountAndAverage (
    var count: Int,
    var average: Double
)
