/*
 * Collection response body: item total, terms text, publication date and the list of items.
 */
package com.ellalix.board.game.data.useritems

data class Items (

    var totalitems: Int? = null,

    var termsofuse: String? = null,

    var pubdate: String? = null,

    var item: List<Item>? = null
)
