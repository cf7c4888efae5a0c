/*
 * Pairs a terms-of-use string with a mutable list of HotGameItems entries.
 */
package com.ellalix.board.game.data.home

data class HotGames (
    var termsofuse: String,
    var item: MutableList<HotGameItems>
)
