/*
 * Holds a mutable list of Websites records under the websites field.
 */
package com.ellalix.board.game.data.home

data class WebsitesParser (
    var websites: MutableList<Websites>
)
