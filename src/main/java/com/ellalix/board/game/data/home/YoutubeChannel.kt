/*
 * Describes one YouTube channel by its channel, name and image strings.
 */
package com.ellalix.board.game.data.home

data class YoutubeChannel (
    var channel: String,
    var name: String,
    var image: String
)
