/*
 * Builds the NavDirections objects for actions that leave the home screen, and the private
 * constructor leaves the companion functions as the only entry points. Home-only actions wrap an
 * action id with no arguments. The dialog, game-details, generic-list and webview actions hand
 * their arguments straight to the graph-wide MainNavigationDirections.
 */
package com.ellalix.board.game.views.fragments.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellalix.board.game.MainNavigationDirections
import com.ellalix.board.game.R
import com.ellalix.board.game.data.home.GeekListItem
import com.ellalix.board.game.data.home.HotGameItems

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeToSeeAllHotGames(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_see_all_hot_games)

    fun actionHomeToNews(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_news)

    fun actionHomeToYoutube(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_youtube)

    fun actionHomeToWebsite(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_website)

    fun actionHomeToPodcast(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_podcast)

    fun actionDialogMaterial(dialogType: String): NavDirections =
        MainNavigationDirections.actionDialogMaterial(dialogType)

    /**
     * Both items are nullable, so a caller may pass just one of them. For example,
     * actionHomeToGameDetails(null, item) sends "boardgame" and 0 as the defaults.
     */
    fun actionHomeToGameDetails(
      geekListItem: GeekListItem?,
      hotGamesItem: HotGameItems?,
      boardGameType: String = "boardgame",
      gameId: Int = 0
  ): NavDirections = MainNavigationDirections.actionHomeToGameDetails(
      geekListItem, hotGamesItem, boardGameType, gameId)

    /**
     * The list action accepts a null url, but the webview action below requires one.
     */
    fun actionToGenericList(title: String, url: String?): NavDirections =
        MainNavigationDirections.actionToGenericList(title, url)

    fun actionToGenericWebview(title: String, url: String): NavDirections =
        MainNavigationDirections.actionToGenericWebview(title, url)
  }
}
