/*
 * Builds navigation actions for the settings screen: the privacy and stats actions are defined
 * here, and the rest are forwarded to NavigationSettingsDirections. Callers use the companion
 * factories, and the private constructor blocks creating instances.
 */
package com.ellalix.board.game.views.fragments

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ellalix.board.game.NavigationSettingsDirections
import com.ellalix.board.game.R
import com.ellalix.board.game.data.home.GeekListItem
import com.ellalix.board.game.data.home.HotGameItems

class SettingsFragmentDirections private constructor() {
  /**
   * Carries the title and URL under the argument keys "activity_title" and "url", which must match
   * the destination's argument names.
   */
  private data class ActionSettingsPrivacy(
    public val activityTitle: String,
    public val url: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_settings_privacy

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("activity_title", this.activityTitle)
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    public
        fun actionSettingsPrivacy(activityTitle: String, url: String): NavDirections =
        ActionSettingsPrivacy(activityTitle, url)

    /**
     * Stats takes no arguments, so an action-only direction with an empty bundle is enough.
     */
    public fun actionSettingsStats(): NavDirections = ActionOnlyNavDirections(R.id.action_settings_stats)

    public fun actionToGenericWebview(title: String, url: String): NavDirections =
        NavigationSettingsDirections.actionToGenericWebview(title, url)

    public fun actionToGenericList(title: String, url: String?): NavDirections =
        NavigationSettingsDirections.actionToGenericList(title, url)

    public
        fun actionHomeToGameDetails(geekListItem: GeekListItem?, hotGamesItem: HotGameItems?,
        boardGameType: String = "boardgame", gameId: Int = 0): NavDirections =
        NavigationSettingsDirections.actionHomeToGameDetails(geekListItem, hotGamesItem,
            boardGameType, gameId)

    public fun actionDialogMaterial(dialogType: String): NavDirections =
        NavigationSettingsDirections.actionDialogMaterial(dialogType)
  }
}
