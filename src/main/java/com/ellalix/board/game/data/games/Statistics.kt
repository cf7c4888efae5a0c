/*
 * Pairs an optional page string with optional Ratings; either may be null.
 */
package com.ellalix.board.game.data.games

data class Statistics(
        var page: String?,
        var ratings: Ratings?
)
