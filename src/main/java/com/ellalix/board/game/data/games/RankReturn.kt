/*
 * Mutable holder for four rank values, all kept as plain strings.
 */
package com.ellalix.board.game.data.games

data class RankReturn(
        var `abstract`: String,
        var family: String,
        var overall: String,
        var thematic: String
)
