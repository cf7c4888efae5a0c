/*
 * Review-load states: Loading, an error message, or Success wrapping the full ReviewsResponse.
 */
package com.ellalix.board.game.viewmodels

import com.ellalix.board.game.data.reviews.ReviewsResponse

sealed class ReviewsUiState {
    object Loading : ReviewsUiState()
    data class Error(val exception: String) : ReviewsUiState()
    data class Success(val reviews: ReviewsResponse) : ReviewsUiState()
}
