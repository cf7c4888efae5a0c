/*
 * Fetches a user's board game collection over the network in two requests, one for base items and
 * one for expansions. Each XML answer is converted to JSON and then to ItemsResponse with Gson,
 * and its items are merged into one shared in-memory list. After each merge, every item in the
 * list is written to Room through UserItemsDao in coroutines on the caller's lifecycle scope, and
 * the list is published through liveData. getAllUserItems queues both requests and returns
 * liveData before any answer arrives, so callers observe it for later results; getStats bundles
 * four DAO queries into a GameStats.
 */
package com.ellalix.board.game.repositories

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.ellalix.board.game.data.useritems.GameStats
import com.ellalix.board.game.data.useritems.Item
import com.ellalix.board.game.data.useritems.ItemsListResponseBuilder
import com.ellalix.board.game.data.useritems.ItemsResponse
import com.ellalix.board.game.data.useritems.UserItemsDao
import com.ellalix.board.game.repositories.api.userCollection
import com.ellalix.board.game.utils.Constants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject
import org.json.XML

import timber.log.Timber

/**
 * Both requests write into the same list and _liveData, so results for any username passed to one
 * instance end up merged together.
 */
class UserCollectionRepository(val userItemsDao: UserItemsDao) {

    /**
     * Backing holder for liveData; its value must be set on the main thread, as LiveData.setValue
     * requires.
     */
    private var _liveData: MutableLiveData<List<Item>> = MutableLiveData()
    /**
     * Read-only view of _liveData; getAllUserItems returns this same object, so one observer sees
     * the base update, the expansion update and the Room fallback.
     */
    var liveData: LiveData<List<Item>> = _liveData
    /**
     * Holds base games and expansions together; each response replaces only the items of its own
     * request, as the two answers may come in either order.
     */
    private val list = mutableListOf<Item>()

    /**
     * Suspends only while the two requests are queued on Dispatchers.IO; getAsString answers later
     * through its listener, so the returned LiveData may still hold no value when this returns.
     */
    suspend fun getAllUserItems(
        lifecycleScope: LifecycleCoroutineScope,
        username: String
    ): LiveData<List<Item>> {

        withContext(Dispatchers.IO) {
            userCollection
                .addQueryParameter("username", username)
                .doNotCacheResponse().setPriority(Priority.LOW).build()
                .getAsString(object : StringRequestListener {
                    override fun onResponse(response: String) {

                        // A malformed XML body is logged and becomes null instead of throwing out
                        // of the listener.
                        val jsonObject: JSONObject? = try {
                            XML.toJSONObject(response)
                        } catch (err: JSONException) {
                            Timber.e(
                                "JSON exception - ${
                                    err.message ?: "Json exception but error is null"
                                }"
                            )
                            err.printStackTrace()
                            null
                        }

                        // The conversion runs XML to JSONObject to JSON text to ItemsResponse; a
                        // null jsonObject becomes the text "null", which Gson maps to a null
                        // result, so the let below is skipped.
                        val results =
                            ItemsListResponseBuilder().gson.fromJson(
                                jsonObject.toString(),
                                ItemsResponse::class.java
                            )
                        results?.let {
                            // With no items element or no item list, nothing changes and list and
                            // liveData keep their last values. Example: 3 expansions and 5 old
                            // base games plus 6 returned base games leave 3 after removeAll, then
                            // 9 after addAll.
                            it.items?.item?.let { returnedItems ->
                                Timber.d("PAT - $jsonObject")
                                // clearing previously loaded base items
                                list.removeAll { item -> item.subtype != Constants.QUERY_PARAMETERS_BOARDGAMEEXPANSION }
                                // adding all returned items to list
                                list.addAll(returnedItems)
                                // looping through list and adding each individually into room
                                for (item in list) {
                                    // Each item gets its own coroutine, so Room writes run in no
                                    // fixed order, and the whole merged list is written again,
                                    // including items the other response already stored.
                                    lifecycleScope.launch {
                                        userItemsDao.addUserItem(item)
                                    }
                                }
                                // setting _liveData ( liveData ) to the value of list (returnedItems)
                                // this sets the initial state of the collection
                                _liveData.value = list
                            }
                        }
                    }

                    // Room's LiveData is turned into a Flow and only its first emission is taken,
                    // so later table changes are not forwarded to _liveData.
                    override fun onError(error: ANError) {
                        // fall back to the items stored in room, read once the query has run
                        lifecycleScope.launch { _liveData.value = userItemsDao.getAllUserItems().asFlow().first() }
                        Timber.d("ERROR - usercollection error")
                    }
                })
        }

        // Runs right after the base request is queued, not after it answers; the opposite
        // removeAll filters in the two handlers keep each answer from wiping out the other's
        // items.
        getAllUserExpansionItems(lifecycleScope, username)

        return liveData
    }

    /**
     * Same path as the base request, but it adds the subtype parameter and removes only expansion
     * items before adding.
     */
    private suspend fun getAllUserExpansionItems(
        lifecycleScope: LifecycleCoroutineScope,
        username: String
    ) {

        withContext(Dispatchers.IO) {
            userCollection
                .addQueryParameter("username", username)
                .addQueryParameter("subtype", Constants.QUERY_PARAMETERS_BOARDGAMEEXPANSION)
                .doNotCacheResponse().setPriority(Priority.LOW).build()
                .getAsString(object : StringRequestListener {
                    override fun onResponse(response: String) {

                        val jsonObject: JSONObject? = try {
                            XML.toJSONObject(response)
                        } catch (err: JSONException) {
                            Timber.e(
                                "JSON exception - ${
                                    err.message ?: "Json exception but error is null"
                                }"
                            )
                            err.printStackTrace()
                            null
                        }

                        val results =
                            ItemsListResponseBuilder().gson.fromJson(
                                jsonObject.toString(),
                                ItemsResponse::class.java
                            )

                        results?.let {
                            it.items?.item?.let { returnedItems ->

                                // replacing previously loaded expansions with the returned ones
                                list.removeAll { item -> item.subtype == Constants.QUERY_PARAMETERS_BOARDGAMEEXPANSION }
                                // Example: 6 base games and 2 old expansions, with 4 expansions
                                // returned, become 6 after removeAll and 10 after addAll.
                                list.addAll(returnedItems)
                                // looping through list and adding each individually into room
                                for (item in list) {
                                    lifecycleScope.launch {
                                        userItemsDao.addUserItem(item)
                                    }
                                }
                                // setting _liveData ( liveData ) to the value of list (returnedItems)
                                _liveData.value = list
                            }
                        }
                    }

                    // Unlike the base request, a failure here does not fall back to Room; list and
                    // liveData stay as they were.
                    override fun onError(error: ANError) {
                        Timber.e("ERROR - user collection error")
                    }
                })
        }
    }

    fun addUserItem(itemAdd: Item) {
        Timber.d("Do something $itemAdd")
    }

    fun deleteItem(itemDelete: Item) {
        Timber.d("Do something $itemDelete")
    }

    fun updateItem(itemUpdate: Item) {
        Timber.d("Do something $itemUpdate")
    }

    /**
     * Clears stored items through the DAO only; the in-memory list and liveData are left unchanged
     * until the next response replaces them.
     */
    fun deleteAllItems() {
        userItemsDao.nukeAll()

    }

    /**
     * Runs the four DAO queries one after another on the calling thread and passes them to
     * GameStats in this order, which must match its constructor's parameter order.
     */
    fun getStats(): GameStats {
        val allGameStats = userItemsDao.getAllGameStats()
        val allBgStats = userItemsDao.getAllBgStats()
        val allExpStats = userItemsDao.getAllExpStats()
        val userGameStats = userItemsDao.getUserGameStats()

        return GameStats(allGameStats, allBgStats, allExpStats, userGameStats)
    }
}
