/*
 * Top-level wrapper whose only field holds the parsed items container.
 */
package com.ellalix.board.game.data.games

data class BoardGamesResponse (
    var items: BoardGameItems
) {

}
