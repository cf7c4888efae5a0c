/*
 * Groups game records in item; termsofuse defaults to empty, so only item is required.
 */
package com.ellalix.board.game.data.games

data class BoardGameItems(
    var termsofuse: String = "",
    var item: List<BoardGameItem>)
