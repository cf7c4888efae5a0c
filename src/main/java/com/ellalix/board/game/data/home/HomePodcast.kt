/*
 * Names a podcast by url, with optional remote and local image references.
 */
package com.ellalix.board.game.data.home

data class HomePodcast(
    var name: String,
    var url: String,
    var image: String?,
    var localImage: String?
)
