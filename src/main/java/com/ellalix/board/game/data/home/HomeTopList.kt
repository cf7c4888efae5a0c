/*
 * Identifies a top list by listId and name, with a year and rank.
 */
package com.ellalix.board.game.data.home

data class HomeTopList(
    var listId: String,
    var name: String,
    var year: Int,
    var rank: Int
)
