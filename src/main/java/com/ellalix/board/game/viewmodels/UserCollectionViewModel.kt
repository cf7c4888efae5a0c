/*
 * Backs the user's collection screen by fetching items through the repository, falling back to the
 * local database, forwarding edits and deriving counts and mean ratings. getData must run on a
 * list before the size getters and rating fields reflect it; until then they read zero. isOwned
 * and getOwnedCollid query the local database by id directly.
 */
package com.ellalix.board.game.viewmodels

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ellalix.board.game.data.useritems.Item
import com.ellalix.board.game.repositories.UserCollectionRepository
import com.ellalix.board.game.utils.Constants
import com.ellalix.board.game.utils.extensions.divZeroCheck
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class UserCollectionViewModel(
    private val repository: UserCollectionRepository
) : ViewModel() {


    var ratingsOverall = 0.0

    var ratingsBase = 0.0

    var ratingsExpansion = 0.0


    // Private values
    private var totalGames = 0
    private var totalExpansions: Int = 0


    fun getAllItems(
        lifecycleScope: LifecycleCoroutineScope,
        username: String
    ): LiveData<List<Item>> {

        // runBlocking holds the calling thread until the repository returns, so the LiveData can
        // be tested at once.
        val allItems = runBlocking { repository.getAllUserItems(lifecycleScope, username) }

        // A null value means the fetched LiveData holds no list yet, so the database list is
        // returned instead.
        return if (allItems.value == null) {
            getAllDBItems(username)
        } else {
            allItems
        }
    }

    private fun getAllDBItems(username: String): LiveData<List<Item>> {
        Timber.d("Get all items for $username")
        return repository.userItemsDao.getAllUserItems()
    }

    fun addUserItem(itemAdd: Item) {
        repository.addUserItem(itemAdd)
    }

    fun deleteItem(itemDelete: Item) {
        repository.deleteItem(itemDelete)
    }

    fun updateItem(itemUpdate: Item){
        repository.updateItem(itemUpdate)
    }

    fun clearDb() {
        repository.deleteAllItems()
    }


    fun getData(list: List<Item>) {

        // Only owned items count: an item with no status or an own value other than 1 is left out,
        // and other subtypes are in neither total.
        totalGames = list.count { item: Item -> item.status?.own == 1 && item.subtype == Constants.QUERY_PARAMETERS_BOARDGAME }
        totalExpansions = list.count { item: Item -> item.status?.own == 1 && item.subtype == Constants.QUERY_PARAMETERS_BOARDGAMEEXPANSION }

        var count = 0
        // Each call sums afresh, so averages from an earlier list are not added in.
        ratingsOverall = 0.0
        ratingsBase = 0.0
        ratingsExpansion = 0.0

        var baseCount = 0
        var expCount = 0

        list.forEach {
            // Unlike the totals, ratings include unowned items, and items without an average are
            // skipped. Other subtypes add only to the overall mean. Example: a base game rated 8
            // and an expansion rated 6 give overall 7, base 8 and expansion 6.
            it.stats?.rating?.average?.let { rating ->
                count += 1
                ratingsOverall += rating.value.toDouble()
                when (it.subtype) {
                    Constants.QUERY_PARAMETERS_BOARDGAME -> {
                        baseCount += 1
                        ratingsBase += rating.value.toDouble()
                    }
                    Constants.QUERY_PARAMETERS_BOARDGAMEEXPANSION -> {
                        expCount += 1
                        ratingsExpansion += rating.value.toDouble()
                    }
                }
            }
        }
        ratingsOverall = divZeroCheck(ratingsOverall, count)

        ratingsBase = divZeroCheck(ratingsBase, baseCount)

        ratingsExpansion = divZeroCheck(ratingsExpansion, expCount)
    }


    fun getOverallSize() = totalGames
    fun getExpansionSize() = totalExpansions
    fun getStats() = repository.getStats()


    fun isOwned(id: Int): Boolean {
        return !repository.userItemsDao.getItemsById(id).isNullOrEmpty()
    }

    /**
     * Returns the collid of the first matching row, or 0 when no row matches or that row has no
     * collid.
     */
    fun getOwnedCollid(id: Int): Int {
        val items = repository.userItemsDao.getItemsById(id)
        return if (items.isNullOrEmpty()) {
            0
        } else {
            items[0].collid ?: 0
        }
    }

}
