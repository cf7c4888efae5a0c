/*
 * States of the latest-carousal feed: Loading, a GeekListItem list, an error message, or Reload,
 * which carries no data.
 */
package com.ellalix.board.game.viewmodels

import com.ellalix.board.game.data.home.GeekListItem

sealed class LatestCarousalUiState {
    object Loading : LatestCarousalUiState()
    data class Success(val latestList: List<GeekListItem>) : LatestCarousalUiState()
    data class Error(val exception: String) : LatestCarousalUiState()
    object Reload : LatestCarousalUiState()
}
