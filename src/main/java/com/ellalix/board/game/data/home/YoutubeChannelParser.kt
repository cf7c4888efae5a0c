/*
 * Holds a mutable list of YoutubeChannel records under the channels field.
 */
package com.ellalix.board.game.data.home

data class YoutubeChannelParser(
    var channels: MutableList<YoutubeChannel>
)
