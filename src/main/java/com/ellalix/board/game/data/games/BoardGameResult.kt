/*
 * Plain data holder for one result: value, vote count, level.
 */
package com.ellalix.board.game.data.games

data class BoardGameResult(
    var value: String?,
    var numvotes: String?,
    var level: String?
) {

}
