/*
 * Holds a geek list's id, item count, optional title and items.
 */
package com.ellalix.board.game.data.geeklist

data class GeekList(
    var id: Int,
    var numitems: Int,
    var title: String?= null,
    var item: List<GeekListItem>
)
