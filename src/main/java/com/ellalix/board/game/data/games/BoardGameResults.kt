/*
 * Groups result entries under a nullable player-count string.
 */
package com.ellalix.board.game.data.games

data class BoardGameResults(
    var numplayers: String?,
    var result: List<BoardGameResult>
) {

}
