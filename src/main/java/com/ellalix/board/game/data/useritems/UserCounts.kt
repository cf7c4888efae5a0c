/*
 * Result row for getUserGameStats; the query's column aliases must match these property names.
 */
package com.ellalix.board.game.data.useritems

data class UserCounts(
    var allTypes: Int,
    var boardgame: Int,
    var expansion: Int
)
