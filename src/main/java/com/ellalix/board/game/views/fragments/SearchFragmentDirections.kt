/*
 * Gives the search screen typed navigation actions by forwarding each call to the matching global
 * action in MainNavigationDirections, so callers get a NavDirections with its action id and
 * argument bundle without building either.
 */
package com.ellalix.board.game.views.fragments

import androidx.navigation.NavDirections

import com.ellalix.board.game.MainNavigationDirections
import com.ellalix.board.game.data.home.GeekListItem
import com.ellalix.board.game.data.home.HotGameItems

class SearchFragmentDirections private constructor() {
  companion object {
    public fun actionToGenericWebview(title: String, url: String): NavDirections =
        MainNavigationDirections.actionToGenericWebview(title, url)

    public fun actionToGenericList(title: String, url: String?): NavDirections =
        MainNavigationDirections.actionToGenericList(title, url)

    public
        /**
         * Omitted arguments default to "boardgame" and id 0, and are forwarded unchanged.
         */
        fun actionHomeToGameDetails(geekListItem: GeekListItem?, hotGamesItem: HotGameItems?,
        boardGameType: String = "boardgame", gameId: Int = 0): NavDirections =
        MainNavigationDirections.actionHomeToGameDetails(geekListItem, hotGamesItem, boardGameType,
            gameId)

    public fun actionDialogMaterial(dialogType: String): NavDirections =
        MainNavigationDirections.actionDialogMaterial(dialogType)
  }
}
