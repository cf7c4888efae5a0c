/*
 * Holds one typed name of a game item, with its sort index and text.
 */
package com.ellalix.board.game.data.games

data class BoardGameName(
    var type: String,
    var sortindex: Int,
    var value: String
)
