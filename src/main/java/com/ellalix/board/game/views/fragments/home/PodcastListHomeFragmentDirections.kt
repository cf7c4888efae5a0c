/*
 * Supplies navigation actions for the podcast list by delegating every call, with the same
 * arguments, to MainNavigationDirections. The class cannot be instantiated, so callers use the
 * companion functions directly.
 */
package com.ellalix.board.game.views.fragments.home

import androidx.navigation.NavDirections
import com.ellalix.board.game.data.home.GeekListItem
import com.ellalix.board.game.data.home.HotGameItems

class PodcastListHomeFragmentDirections private constructor() {
  companion object {
    /**
     * The type falls back to "boardgame" and the id to 0 when callers pass only the two items.
     */
    fun actionHomeToGameDetails(geekListItem: GeekListItem?, hotGamesItem: HotGameItems?, boardGameType: String = "boardgame", gameId: Int = 0): NavDirections =
        com.ellalix.board.game.MainNavigationDirections.actionHomeToGameDetails(geekListItem,
        hotGamesItem, boardGameType, gameId)

    fun actionToGenericList(title: String, url: String?): NavDirections =
        com.ellalix.board.game.MainNavigationDirections.actionToGenericList(title, url)

    fun actionToGenericWebview(title: String, url: String): NavDirections =
        com.ellalix.board.game.MainNavigationDirections.actionToGenericWebview(title, url)

    fun actionDialogMaterial(dialogType: String): NavDirections =
        com.ellalix.board.game.MainNavigationDirections.actionDialogMaterial(dialogType)
  }
}
