/*
 * Lists the navigation actions reachable from the material dialog as one companion. Each function
 * builds no destination itself: it forwards its arguments unchanged to the same-named function of
 * MainNavigationDirections and returns that NavDirections.
 */
package com.ellalix.board.game.views.fragments

import androidx.navigation.NavDirections

import com.ellalix.board.game.MainNavigationDirections
import com.ellalix.board.game.data.home.GeekListItem
import com.ellalix.board.game.data.home.HotGameItems

class MaterialDialogFragmentDirections private constructor() {
    companion object {
        fun actionToGenericWebview(title: String, url: String): NavDirections =
                MainNavigationDirections.actionToGenericWebview(title, url)

        /**
         * If callers omit them, boardGameType is "boardgame" and gameId is 0; both item arguments
         * may be null.
         */
        fun actionHomeToGameDetails(
            geekListItem: GeekListItem?,
            hotGamesItem: HotGameItems?,
            boardGameType: String = "boardgame",
            gameId: Int = 0,
        ): NavDirections =
                MainNavigationDirections.actionHomeToGameDetails(geekListItem, hotGamesItem, boardGameType, gameId)

        fun actionDialogMaterial(dialogType: String): NavDirections =
                MainNavigationDirections.actionDialogMaterial(dialogType)

        /**
         * Unlike the webview action, url may be null here.
         */
        fun actionToGenericList(title: String, url: String?): NavDirections =
                MainNavigationDirections.actionToGenericList(title, url)
    }
}
