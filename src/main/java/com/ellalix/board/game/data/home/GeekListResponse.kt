/*
 * Wraps one GeekList under a single geeklist property.
 */
package com.ellalix.board.game.data.home

data class GeekListResponse(
    var geeklist: GeekList
)
