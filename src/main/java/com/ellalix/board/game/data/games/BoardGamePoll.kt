/*
 * Plain data holder: nullable name and title, vote total, result groups.
 */
package com.ellalix.board.game.data.games

data class BoardGamePoll(
    var name: String?,
    var title: String?,
    var totalvotes: Int,
    var results: List<BoardGameResults>
) {

}
