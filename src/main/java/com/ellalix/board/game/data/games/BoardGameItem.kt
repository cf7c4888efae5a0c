/*
 * Holds one board game record as a mutable data class, with nested lists of names, polls and
 * links, plus statistics and other values.
 */
package com.ellalix.board.game.data.games

import com.ellalix.board.game.data.ObjectValue

/**
 * Only videos, comments and marketplacelistings may be null, and no property has a default, so
 * every other argument must be given.
 */
data class BoardGameItem(
    var type: String,
    var id: Int,
    var thumbnail: String,
    var image: String,
    var name: List<BoardGameName>,
    var description: String,
    var yearpublished: ObjectValue,
    var minplayers: ObjectValue,
    var maxplayers: ObjectValue,
    var playingtime: ObjectValue,
    var minplaytime: ObjectValue,
    var maxplaytime: ObjectValue,
    var minage: ObjectValue,
    var poll: List<BoardGamePoll>,
    var link: List<BoardGameLink>,
    var statistics: Statistics,
    var videos: Videos?,
    var comments: Comments?,
    var marketplacelistings: Listings?
    )
