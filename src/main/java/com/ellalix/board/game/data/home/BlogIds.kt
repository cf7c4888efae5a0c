/*
 * Holds a single blog identifier string in a mutable data class.
 */
package com.ellalix.board.game.data.home

data class BlogIds(
    var blogId: String
)
