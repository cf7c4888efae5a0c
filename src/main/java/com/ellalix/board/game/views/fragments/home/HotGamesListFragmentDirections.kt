/*
 * Gives the hot games screen its navigation actions, and each one delegates to the matching
 * function in MainNavigationDirections. The private constructor leaves only the companion
 * functions usable.
 */
package com.ellalix.board.game.views.fragments.home

import androidx.navigation.NavDirections

import com.ellalix.board.game.MainNavigationDirections
import com.ellalix.board.game.data.home.GeekListItem
import com.ellalix.board.game.data.home.HotGameItems

class HotGamesListFragmentDirections private constructor() {
  companion object {
    fun actionDialogMaterial(dialogType: String): NavDirections = MainNavigationDirections.actionDialogMaterial(dialogType)

    /**
     * When callers omit them, boardGameType is "boardgame" and gameId is 0, and both game objects
     * may be null.
     */
    fun actionHomeToGameDetails(geekListItem: GeekListItem?,hotGamesItem: HotGameItems?,boardGameType: String = "boardgame",gameId: Int = 0): NavDirections = MainNavigationDirections.actionHomeToGameDetails(geekListItem, hotGamesItem, boardGameType, gameId)

    fun actionToGenericList(title: String,url: String?): NavDirections = MainNavigationDirections.actionToGenericList(title, url)

    fun actionToGenericWebview(title: String,url: String): NavDirections = MainNavigationDirections.actionToGenericWebview(title, url)
  }
}
