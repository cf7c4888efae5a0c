/*
 * Holds one typed link of a game item, with its id and value.
 */
package com.ellalix.board.game.data.games

data class BoardGameLink(
    var type: String,
    var id: Int,
    var value: String
)
