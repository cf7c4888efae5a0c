/*
 * Login outcome: Loading, an error message, or Success carrying the loggedIn flag.
 */
package com.ellalix.board.game.viewmodels

sealed class LoginUiState {
    object Loading : LoginUiState()
    data class Error(val exception: String) : LoginUiState()
    data class Success(val loggedIn: Boolean) : LoginUiState()
}
