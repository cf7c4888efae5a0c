/*
 * States of the hot games list: loading, the loaded items, an error message, or Reload, which
 * carries no data.
 */
package com.ellalix.board.game.viewmodels

import com.ellalix.board.game.data.home.HotGameItems

sealed class HotGamesUiState
{
    object Loading: HotGamesUiState()
    data class Success(val hotGamesList: List<HotGameItems>) : HotGamesUiState()
    data class Error(val exception: String): HotGamesUiState()
    object Reload : HotGamesUiState()
}
