/*
 * States a forums screen can show: loading, the loaded forums, or an error message.
 */
package com.ellalix.board.game.viewmodels

import com.ellalix.board.game.data.forums.Forums

sealed class ForumsUiState {
    object Loading: ForumsUiState()
    data class Success(val forums: Forums): ForumsUiState()
    data class Error(val exception: String): ForumsUiState()
}
