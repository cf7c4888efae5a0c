package com.ellalix.board.game.data

/**
 * Property names match the JSON keys, because Gson maps fields by name here. items is null when
 * the response holds none.
 */
data class PodcastListResponse(
    var items: List<Podcast>?,
    var config: PodcastConfig
)
