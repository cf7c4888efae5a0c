/*
 * Groups a geeklist's id, count, optional title and entries; numitems is stored as given and is
 * not derived from item.
 */
package com.ellalix.board.game.data.home

data class GeekList(
    var id: Int,
    var numitems: Int,
    var title: String? = null,
    var item: List<GeekListItem>
)
