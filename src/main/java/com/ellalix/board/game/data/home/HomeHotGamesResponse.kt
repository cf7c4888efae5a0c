/*
 * Wraps a HotGames value under the items property.
 */
package com.ellalix.board.game.data.home

data class HomeHotGamesResponse(
    var items: HotGames
)
