/*
 * Wraps a list of BlogIds entries in one mutable data class.
 */
package com.ellalix.board.game.data.home

data class BlogsParser(
    var blogs: List<BlogIds>
)
