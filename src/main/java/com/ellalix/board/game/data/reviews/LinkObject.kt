/*
 * Groups the language and category lists attached to one review item.
 */
package com.ellalix.board.game.data.reviews

data class LinkObject (
    var languages: List<Language>,
    var category: List<Category>
)
