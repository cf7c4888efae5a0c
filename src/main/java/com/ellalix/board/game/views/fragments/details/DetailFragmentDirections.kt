/*
 * Supplies the navigation actions offered by the details screen. Each companion function forwards
 * its arguments unchanged to the function of the same name in MainNavigationDirections, as the
 * user collection screen does with NavigationSettingsDirections.
 */
package com.ellalix.board.game.views.fragments.details

import androidx.navigation.NavDirections
import com.ellalix.board.game.MainNavigationDirections
import com.ellalix.board.game.data.home.GeekListItem
import com.ellalix.board.game.data.home.HotGameItems

class DetailFragmentDirections private constructor() {
  companion object {
    fun actionDialogMaterial(dialogType: String): NavDirections =
        MainNavigationDirections.actionDialogMaterial(dialogType)

    /**
     * The defaults "boardgame" and 0 equal those that DetailFragmentArgs fills in when these keys
     * are absent.
     */
    fun actionHomeToGameDetails(
      geekListItem: GeekListItem?,
      hotGamesItem: HotGameItems?,
      boardGameType: String = "boardgame",
      gameId: Int = 0
    ): NavDirections = MainNavigationDirections.actionHomeToGameDetails(
        geekListItem,
        hotGamesItem,
        boardGameType,
        gameId)

    fun actionToGenericList(title: String, url: String?): NavDirections =
        MainNavigationDirections.actionToGenericList(title, url)

    fun actionToGenericWebview(title: String, url: String): NavDirections =
        MainNavigationDirections.actionToGenericWebview(title, url)
  }
}
