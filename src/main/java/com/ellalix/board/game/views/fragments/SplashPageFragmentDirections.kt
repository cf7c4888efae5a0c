/*
 * Lists the navigation actions available from the splash screen. The home action carries only its
 * action id. The other actions pass their arguments unchanged to the shared
 * MainNavigationDirections builders. The private constructor means callers use only the companion
 * functions.
 */
package com.ellalix.board.game.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellalix.board.game.MainNavigationDirections
import com.ellalix.board.game.R
import com.ellalix.board.game.data.home.GeekListItem
import com.ellalix.board.game.data.home.HotGameItems

class SplashPageFragmentDirections private constructor() {
    companion object {
        fun actionSplashToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_to_home)
        fun actionDialogMaterial(dialogType: String) =
            MainNavigationDirections.actionDialogMaterial(dialogType)
        /**
         * Both items may be null; when callers omit them, the type defaults to "boardgame" and the
         * id to 0.
         */
        fun actionHomeToGameDetails(geekListItem: GeekListItem?, hotGamesItem: HotGameItems?, boardGameType: String = "boardgame", gameId: Int = 0) =
            MainNavigationDirections.actionHomeToGameDetails(
                geekListItem,
                hotGamesItem,
                boardGameType,
                gameId
            )
        fun actionToGenericList(title: String, url: String?) =
            MainNavigationDirections.actionToGenericList(title, url)
        fun actionToGenericWebview(title: String, url: String) =
            MainNavigationDirections.actionToGenericWebview(title, url)
    }
}
