/*
 * Holds a category's name and item state as two mutable strings.
 */
package com.ellalix.board.game.data.reviews

data class Category (
    var name: String,
    var itemstate: String
)
