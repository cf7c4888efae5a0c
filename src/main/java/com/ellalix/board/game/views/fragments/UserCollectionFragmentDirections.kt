/*
 * Supplies the navigation actions offered by the user collection screen. Each companion function
 * forwards its arguments unchanged to the function of the same name in
 * NavigationSettingsDirections and returns that NavDirections.
 */
package com.ellalix.board.game.views.fragments

import androidx.navigation.NavDirections
import com.ellalix.board.game.NavigationSettingsDirections
import com.ellalix.board.game.data.home.GeekListItem
import com.ellalix.board.game.data.home.HotGameItems

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class UserCollectionFragmentDirections private constructor() {
  companion object {
    fun actionDialogMaterial(dialogType: String): NavDirections =
        NavigationSettingsDirections.actionDialogMaterial(dialogType)

    /**
     * The defaults "boardgame" and 0 equal those of DetailFragmentArgs.
     */
    fun actionHomeToGameDetails(
      geekListItem: GeekListItem?,
      hotGamesItem: HotGameItems?,
      boardGameType: String = "boardgame",
      gameId: Int = 0
    ): NavDirections = NavigationSettingsDirections.actionHomeToGameDetails(
        geekListItem,
        hotGamesItem,
        boardGameType,
        gameId)

    fun actionToGenericList(title: String, url: String?): NavDirections =
        NavigationSettingsDirections.actionToGenericList(title, url)

    fun actionToGenericWebview(title: String, url: String): NavDirections =
        NavigationSettingsDirections.actionToGenericWebview(title, url)
  }
}
