/*
 * Streams review states for one id: createQuery starts a producer in the caller's scope, so that
 * scope decides how long the channel lives and when it is cancelled.
 */
package com.ellalix.board.game.viewmodels

import androidx.lifecycle.ViewModel
import com.ellalix.board.game.repositories.ReviewsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ReviewsViewModel(private val repo: ReviewsRepository) : ViewModel() {

    private val _uiState = MutableStateFlow<ReviewsUiState>(ReviewsUiState.Loading)

    val uiState: StateFlow<ReviewsUiState>
        get() = _uiState

    suspend fun createQuery(
        coroutineScope: CoroutineScope,
        id: String
    ) = coroutineScope.produce {
        // Loading is sent first so the receiver can show progress while the suspending repository
        // call runs.
        send(ReviewsUiState.Loading)
        send(repo.getReviewsById(id))
    }
}
