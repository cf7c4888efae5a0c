/*
 * Describes one website by its site, name, image and fit strings.
 */
package com.ellalix.board.game.data.home

data class Websites (
    var site: String,
    var name: String,
    var image: String,
    var fit: String
)
