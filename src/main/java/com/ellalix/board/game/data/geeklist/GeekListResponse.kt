/*
 * Wraps one GeekList under the geeklist property as the outermost object.
 */
package com.ellalix.board.game.data.geeklist

data class GeekListResponse(
    var geeklist: GeekList
)
