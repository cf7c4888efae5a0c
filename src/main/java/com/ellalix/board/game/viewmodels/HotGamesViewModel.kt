/*
 * Wraps HotGamesRepository calls in produce channels tied to the caller's scope; each send
 * suspends until a receiver takes it, and the channel closes after its last send.
 */
package com.ellalix.board.game.viewmodels

import androidx.lifecycle.ViewModel
import com.ellalix.board.game.repositories.HotGamesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce

class HotGamesViewModel(
    private val repo: HotGamesRepository) : ViewModel() {

    suspend fun createQuery(coroutineScope: CoroutineScope
    ) = coroutineScope.produce<HotGamesUiState> {
        send(HotGamesUiState.Loading)
        send(
            repo.getHotGames()
        )
    }

    /**
     * Unlike createQuery, this sends no Loading state, only the repository's answer.
     */
    suspend fun isExpansionQuery(
        coroutineScope: CoroutineScope,
        gameId: String
    ) = coroutineScope.produce<IsExpansionUiState> {
        send(
            repo.isExpansion(gameId)
        )
    }
}
