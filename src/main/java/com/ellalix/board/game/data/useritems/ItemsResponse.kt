/*
 * Top-level wrapper around the Items payload, null when absent.
 */
package com.ellalix.board.game.data.useritems

data class ItemsResponse (
    var items: Items? = null
)
