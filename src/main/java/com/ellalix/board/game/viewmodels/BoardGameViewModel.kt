/*
 * Turns the game resource held by the repository into display values for a board game screen: the
 * primary name, the best player count, ranks, a difficulty label, the lowest USD price and the
 * expansions. init asks the repository to load a game in viewModelScope, and getBoardGame exposes
 * the repository's LiveData for observers. Each getter reads repo.gameData.value once when it is
 * called and returns its fallback value ("", "1", "0" ranks, "$0.00" or an empty map) if there is
 * no resource or data yet. createForumsQuery is separate: it streams forum states on a channel in
 * the caller's scope.
 */
package com.ellalix.board.game.viewmodels

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellalix.board.game.custom.Resource
import com.ellalix.board.game.data.games.BoardGameItem
import com.ellalix.board.game.data.games.RankReturn
import com.ellalix.board.game.repositories.BoardGameRepository
import com.ellalix.board.game.utils.Constants
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.launch

class BoardGameViewModel(var repo: BoardGameRepository): ViewModel()
{
    /**
     * The channel sends Loading first and then whatever repo.getGameForums returns, and it closes
     * once both are sent; it lives in the caller's scope, not viewModelScope.
     */
    suspend fun createForumsQuery(
        coroutineScope: CoroutineScope, id: String
    ): ReceiveChannel<ForumsUiState> = coroutineScope.produce {
        send(ForumsUiState.Loading)
        send(repo.getGameForums(id))
    }

    fun init(type: String, id: String) {
        // The launch returns at once, so the getters may still see the old or empty gameData
        // straight after init; clearing the ViewModel cancels the load.
        viewModelScope.launch {
            repo.setBoardGame(type,id)
        }
    }

    fun getBoardGame(): LiveData<Resource<BoardGameItem>> = repo.getBoardGame()

    /**
     * Returns the first name entry whose type is "primary", with HTML entities decoded to plain
     * text.
     */
    fun getBoardGameName(): String
    {
        val game = repo.gameData.value
        game?.data?.let {
            data ->
            data.name.forEach {
                    n -> if(n.type == "primary") return HtmlCompat.fromHtml(n.value, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            }
            // There is data but no primary name.
            return ""
        }
        return ""
    }

    /**
     * Only the suggested_numplayers poll counts; among its "Best" results, a player count wins
     * only with strictly more votes than the current leader, so ties keep the earlier count.
     */
    fun getBoardGameRecommendedPlayers(): String
    {
        val game = repo.gameData.value
        // Stays "1" unless some "Best" result has more than zero votes, because the vote count
        // starts at 0 and the comparison is strict.
        var recommendedPlayerString = "1"
        var numberOfVotes = 0
        game?.data?.let {
            data ->
            data.poll.forEach {
                poll ->
                if(poll.name.equals("suggested_numplayers",true))
                {
                    poll.results.forEach {
                        results ->
                            if(!results.result.isNullOrEmpty())
                            {
                                results.result.forEach {
                                    // A null vote count counts as 0. Example: 3 players with 10
                                    // Best votes, then 4 with 12, gives "4"; 4 with 10 would keep
                                    // "3".
                                    result -> if(result.value.equals("Best",true) && numberOfVotes < (result.numvotes?.toInt() ?: 0))
                                    {
                                        numberOfVotes = result.numvotes?.toInt() ?: 0
                                        recommendedPlayerString = results.numplayers!!
                                    }
                                }
                            }
                    }
                }
            }
        }
        return recommendedPlayerString
    }

    /**
     * Each rank value is copied by category name; names not listed are ignored, categories not
     * found stay "0", and a repeated name overwrites the earlier value.
     */
    fun getRanks(): RankReturn
    {
        val game = repo.gameData.value

        game?.data?.let {
            data ->
            val ranks = RankReturn("0", "0", "0", "0")
            val boardGameRanks = data.statistics.ratings?.ranks
            boardGameRanks?.rank?.forEach {
                rank -> when (rank.name)
                            {
                                "abstracts" -> ranks.abstract = rank.value
                                "boardgame" -> ranks.overall = rank.value
                                "familygames" -> ranks.family = rank.value
                                "thematic" -> ranks.thematic = rank.value
                            }
            }
            return ranks
        }
        return RankReturn("0", "0", "0", "0")
    }

    fun getDifficultyName(): String
    {
        val game = repo.gameData.value

        game?.let {
            game.data?.let{
                data ->
                var complexity = ""

                // The weight is scaled by Constants.ONE_HUNDRED so that it can be compared with
                // the level thresholds; a missing weight leaves the label empty.
                val weight = data.statistics?.ratings?.averageweight?.value?.toFloat()?.times(Constants.ONE_HUNDRED)
                weight?.let {
                    scaledWeight ->
                    if(scaledWeight <= Constants.DifficultyLevel.LIGHT.weight)
                    {
                        complexity = Constants.DifficultyLevel.LIGHT.displayName
                    }
                    else if (scaledWeight <= Constants.DifficultyLevel.MEDIUM_LIGHT.weight)
                    {
                        complexity = Constants.DifficultyLevel.MEDIUM_LIGHT.displayName
                    }
                    else if(scaledWeight <= Constants.DifficultyLevel.MEDIUM.weight)
                    {
                        complexity = Constants.DifficultyLevel.MEDIUM.displayName
                    }
                    else if(scaledWeight <= Constants.DifficultyLevel.MEDIUM_HEAVY.weight)
                    {
                        complexity = Constants.DifficultyLevel.MEDIUM_HEAVY.displayName
                    }
                    else if(scaledWeight > Constants.DifficultyLevel.MEDIUM_HEAVY.weight)
                    {
                        complexity = Constants.DifficultyLevel.HEAVY.displayName
                    }
                }

                return complexity
            }
        }

        return ""
    }

    fun getLowestPrice(): String {
        val game = repo.gameData.value

        // With no resource at all the price string is fixed; missing data or listings reach the
        // final return, which also gives "$0.00".
        game ?: return "$0.00"

        game.data?.let {
            data ->
            data.marketplacelistings?.let {
                marketPlaceListings ->
                var exchangePrice = 0
                if(!marketPlaceListings.listing.isNullOrEmpty())
                {
                    marketPlaceListings.listing.forEach {
                        listing ->
                        val currentItemExchange = listing.price.value.toDouble().times(Constants.ONE_HUNDRED).toInt()
                        // Only USD listings count, as the price is shown in dollars: the first
                        // one, then any cheaper one.
                        if(listing.price.currency == "USD" && (exchangePrice == 0 || currentItemExchange < exchangePrice))
                        {
                            exchangePrice = currentItemExchange
                        }
                    }
                }

                // exchangePrice is held in cents
                return "$" + BigDecimal(exchangePrice).movePointLeft(2).setScale(2)
            }
        }

        return "$" + BigDecimal("0").setScale(2)
    }

    /**
     * The map holds only links of the expansion type, keyed by link id; a repeated id keeps the
     * last value.
     */
    fun getExpansions(): Map<Int, String> {
        val game = repo.gameData.value

        val expansionMap = mutableMapOf<Int, String>()

        game?.let {
            resource ->
            resource.data?.let {
                boardGameData ->

                boardGameData.link?.forEach {
                    link ->
                    if(link.type == Constants.QUERY_PARAMETERS_BOARDGAMEEXPANSION)
                    {
                        expansionMap[link.id] = link.value
                    }
                }
            }
        }

        return expansionMap
    }
}
