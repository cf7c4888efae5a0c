/*
 * Shows the details of one board game picked through navigation arguments. The game id is resolved
 * from those arguments and handed to the board game view model, and the fragment then observes
 * that model's game LiveData. On each successful result, forums and reviews are requested on the
 * shared IO scope, and every section is bound from the game data. The forum and review channels
 * are read in the view's lifecycle scope and cancelled after their first Success, so each is bound
 * once per query.
 */
package com.ellalix.board.game.views.fragments.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.ellalix.board.game.custom.Status
import com.ellalix.board.game.data.games.BoardGameItem
import com.ellalix.board.game.viewmodels.ForumsUiState
import com.ellalix.board.game.viewmodels.ReviewsUiState
import com.ellalix.board.game.views.activities.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

import timber.log.Timber

class DetailFragment : AbstractGameDetailFragment() {

    private val args: DetailFragmentArgs by navArgs()
    /**
     * Passed to both the forums and reviews queries so that their work runs on the IO dispatcher.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        Timber.d("DetailFragment started ${args.hotGamesItem?.id} or ${args.gameId}")
        // The geek list item's objectid wins, then the hot games item's id, then the plain gameId;
        // for example, with no geek list item and a hot games id of 42, gameId becomes 42 whatever
        // args.gameId holds.
        gameId =
            args.geekListItem?.objectid ?: args.hotGamesItem?.id ?: args.gameId
        // Must run before getBoardGame and before the name, rank and price getters that bindViews
        // reads.
        boardGameViewModel.init(args.boardGameType, gameId.toString())
        // A null game or any status other than SUCCESS or LOADING hits the empty branch and leaves
        // the container's visibility unchanged.
        boardGameViewModel.getBoardGame().observe(viewLifecycleOwner) { game ->
            when (game?.status) {
                // Every SUCCESS emission with data starts a fresh forums query here and a fresh
                // reviews query inside bindViews.
                Status.SUCCESS -> game.data?.let { data ->
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        // The query runs on the IO scope, but the channel is consumed in the
                        // view's lifecycleScope, so binding touches views on the main thread and
                        // stops when the view is destroyed.
                        val forumsChannel: ReceiveChannel<ForumsUiState> = boardGameViewModel.createForumsQuery(scope, gameId.toString())
                        launch {
                            forumsChannel.consumeEach {
                                when (it) {
                                    ForumsUiState.Loading -> {
                                        Timber.d("...loading Reviews data")
                                    }
                                    is ForumsUiState.Error -> {
                                        Timber.d("Error in loading Reviews data")
                                    }
                                    is ForumsUiState.Success -> {
                                        bindForums(it.forums, boardGameViewModel.getBoardGameName())
                                        binding.llActivityDetailContainer.visibility = View.VISIBLE
                                        // Cancelling the channel ends consumeEach, so later states
                                        // from this query are not bound again.
                                        forumsChannel.cancel()
                                    }
                                }
                            }
                        }
                    }
                    // Runs right away, while the forums query launched above is still in flight.
                    bindViews(data)
                    binding.llActivityDetailContainer.visibility = View.VISIBLE
                }
                // Hides the whole detail container until a later SUCCESS shows it again.
                Status.LOADING -> binding.llActivityDetailContainer.visibility = View.GONE
                else -> {}
            }
        }

        return view
    }

    private fun bindViews(boardGame: BoardGameItem) {

        Timber.d("DetailActivity bindViews game Id ${boardGame.id}")

        (requireActivity() as MainActivity).userLoginViewModel
            .updateActionBarTitle(boardGameViewModel.getBoardGameName())
        bindHeader(boardGameViewModel.getRanks(), boardGame, boardGameViewModel.getBoardGameRecommendedPlayers())
        bindGraphs(boardGame)
        bindRatingComments(boardGame)
        bindDetails(boardGameViewModel.getDifficultyName(), boardGame.description)
        bindPrices(boardGame.marketplacelistings, boardGameViewModel.getLowestPrice(), boardGameViewModel.getBoardGameName())

        // Follows the same pattern as the forums query: the query runs on the IO scope, the states
        // are consumed here, and the channel stops after the first Success.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val reviewsChannel: ReceiveChannel<ReviewsUiState> = reviewsViewModel.createQuery(scope, gameId.toString())
            launch {
                reviewsChannel.consumeEach {
                    when (it) {
                        ReviewsUiState.Loading -> {
                            Timber.d("...loading Reviews data")
                        }
                        is ReviewsUiState.Error -> {
                            Timber.d("Error in loading Reviews data")
                        }
                        is ReviewsUiState.Success -> {
                            bindReviews(it)
                            reviewsChannel.cancel()
                        }
                    }
                }
            }
        }

        // The game's type is passed along with the expansions list.
        bindExpansions(boardGame.type, boardGameViewModel.getExpansions())
        bindVideos(boardGame.videos?.videoList, boardGameViewModel.getBoardGameName())

        bindBlogs()
        bindFiles()
        bindPodcasts()
    }
}
