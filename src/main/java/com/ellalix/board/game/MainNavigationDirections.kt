/*
 * Builds the NavDirections objects for four navigation actions. Each companion factory returns a
 * private data class that supplies a fixed action id and a Bundle of arguments under fixed keys,
 * which the destination has to read with exactly those names. The private constructor leaves the
 * companion as the only entry point. NavigationSettingsDirections forwards to these same
 * factories.
 */
package com.ellalix.board.game

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellalix.board.game.data.home.GeekListItem
import com.ellalix.board.game.data.home.HotGameItems
import java.io.Serializable

@Suppress("InvalidPackageDeclaration")
class MainNavigationDirections private constructor() {
    companion object {
        /**
         * A null url is still put into the bundle, so the "url" key is present with a null value.
         */
        fun actionToGenericList(title: String, url: String?): NavDirections =
            ActionToGenericList(title, url)

        fun actionToGenericWebview(title: String, url: String): NavDirections =
            ActionToGenericWebview(title, url)

        /**
         * Called with only a hot item, this produces boardGameType "boardgame", gameId 0 and a
         * null geekListItem in the bundle.
         */
        fun actionHomeToGameDetails(
            geekListItem: GeekListItem?,
            hotGamesItem: HotGameItems?,
            boardGameType: String = "boardgame",
            gameId: Int = 0
        ): NavDirections =
            ActionHomeToGameDetails(geekListItem, hotGamesItem, boardGameType, gameId)

        fun actionDialogMaterial(dialogType: String): NavDirections =
            ActionDialogMaterial(dialogType)
    }

    private data class ActionToGenericList(
        public val title: String,
        public val url: String?
    ) : NavDirections {
        /**
         * Data-class equality compares only the constructor values, because actionId is a body
         * property.
         */
        public override val actionId: Int = R.id.action_to_generic_list

        public override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle, so changing one returned bundle does
                // not affect later reads.
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)
                return result
            }
    }

    private data class ActionToGenericWebview(
        public val title: String,
        public val url: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_generic_webview

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)
                return result
            }
    }

    private data class ActionHomeToGameDetails(
        public val geekListItem: GeekListItem?,
        public val hotGamesItem: HotGameItems?,
        public val boardGameType: String = "boardgame",
        public val gameId: Int = 0
    ) : NavDirections {
        public override val actionId: Int = R.id.action_home_to_game_details

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("boardGameType", this.boardGameType)
                // The check looks at the declared class, not the runtime value, so the same branch
                // runs on every call. Parcelable wins if the class implements both interfaces, and
                // a null item is still stored under its key.
                if (Parcelable::class.java.isAssignableFrom(GeekListItem::class.java)) {
                    result.putParcelable("geekListItem", this.geekListItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(GeekListItem::class.java)) {
                    result.putSerializable("geekListItem", this.geekListItem as Serializable?)
                } else {
                    // The exception is thrown when arguments is read, not when the action object
                    // is created.
                    throw UnsupportedOperationException(GeekListItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Follows the same rules as geekListItem above, this time for the hot-games item
                // under the "hotGamesItem" key.
                if (Parcelable::class.java.isAssignableFrom(HotGameItems::class.java)) {
                    result.putParcelable("hotGamesItem", this.hotGamesItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HotGameItems::class.java)) {
                    result.putSerializable("hotGamesItem", this.hotGamesItem as Serializable?)
                } else {
                    throw UnsupportedOperationException(HotGameItems::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The default gameId of 0 is always written, so the destination always finds this
                // key.
                result.putInt("gameId", this.gameId)
                return result
            }
    }

    private data class ActionDialogMaterial(
        public val dialogType: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_dialog_material

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // This key is snake_case, unlike the camelCase keys of the other actions, so the
                // destination must read "dialog_type".
                result.putString("dialog_type", this.dialogType)
                return result
            }
    }
}
