/*
 * Exposes the same four navigation actions under a second class name. Each method forwards to
 * MainNavigationDirections, so action ids, bundle keys and argument encoding are identical for
 * both callers.
 */
package com.ellalix.board.game

import androidx.navigation.NavDirections
import com.ellalix.board.game.data.home.GeekListItem
import com.ellalix.board.game.data.home.HotGameItems

@Suppress("InvalidPackageDeclaration")
class NavigationSettingsDirections private constructor() {
    companion object {
        fun actionToGenericList(title: String, url: String?): NavDirections {
            return MainNavigationDirections.actionToGenericList(title, url)
        }

        fun actionToGenericWebview(title: String, url: String): NavDirections {
            return MainNavigationDirections.actionToGenericWebview(title, url)
        }

        /**
         * All four values are passed on explicitly, so the defaults declared here are the ones
         * that take effect, not those in MainNavigationDirections.
         */
        fun actionHomeToGameDetails(
            geekListItem: GeekListItem?,
            hotGamesItem: HotGameItems?,
            boardGameType: String = "boardgame",
            gameId: Int = 0
        ): NavDirections {
            return MainNavigationDirections.actionHomeToGameDetails(geekListItem, hotGamesItem, boardGameType, gameId)
        }

        fun actionDialogMaterial(dialogType: String): NavDirections {
            return MainNavigationDirections.actionDialogMaterial(dialogType)
        }
    }
}
