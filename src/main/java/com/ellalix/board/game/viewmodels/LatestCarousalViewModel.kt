/*
 * Streams latest-carousal state to a receiver in the caller's scope: Loading first, then whatever
 * state the repository returns; the channel closes after both sends.
 */
package com.ellalix.board.game.viewmodels

import androidx.lifecycle.ViewModel
import com.ellalix.board.game.repositories.LatestCarousalRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce

class LatestCarousalViewModel(
    private val repo: LatestCarousalRepository) : ViewModel() {

    suspend fun createQuery(coroutineScope: CoroutineScope
    ) = coroutineScope.produce<LatestCarousalUiState> {
        send(LatestCarousalUiState.Loading)
        send(repo.getLatestCarousal())
    }
}
