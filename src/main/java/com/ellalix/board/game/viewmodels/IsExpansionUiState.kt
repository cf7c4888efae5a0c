/*
 * Expansion-check outcome: a boolean flag on success, an error message otherwise.
 */
package com.ellalix.board.game.viewmodels

sealed class IsExpansionUiState {

    data class Success(val isExpansion: Boolean) : IsExpansionUiState()
    data class Error(val exception: String) : IsExpansionUiState()
}
