/*
 * Fetches one board game by type and id and publishes its loading, success or error state through
 * a LiveData that callers get from getBoardGame. setBoardGame first switches to the main thread to
 * set a loading state, or an empty success for id "0". It then goes to the IO dispatcher and
 * enqueues an XML request whose listener converts the XML to JSON, maps it with Gson and posts the
 * first item. After enqueuing that request it fetches the game's forums with getGameForums, which
 * blocks until its own request finishes.
 */
package com.ellalix.board.game.repositories

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.google.gson.Gson
import com.ellalix.board.game.custom.Resource
import com.ellalix.board.game.data.forums.ForumsResponse
import com.ellalix.board.game.data.games.BoardGameItem
import com.ellalix.board.game.data.games.BoardGameResponseBuilder
import com.ellalix.board.game.data.games.BoardGamesResponse
import com.ellalix.board.game.repositories.api.getBoardgameById
import com.ellalix.board.game.repositories.api.getGameForumsById
import com.ellalix.board.game.viewmodels.ForumsUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.json.XML
import timber.log.Timber

open class BoardGameRepository {

    /**
     * One instance is shared by every call to setBoardGame, so observers see the states of each
     * request in the order they are set.
     */
    var gameData = MutableLiveData<Resource<BoardGameItem>>()

    open fun getBoardGame() : MutableLiveData<Resource<BoardGameItem>> { return gameData }

    /**
     * An empty id leaves the state at loading, and id "0" ends in success with null data; neither
     * case sends a request.
     */
    open suspend fun setBoardGame(type: String, id: String) {
        withContext(Dispatchers.Main) {
            gameData.value = Resource.loading()
            if (id == "0") {
                gameData.value = Resource.success(null)
            }
        }
        if (id.isNotEmpty() && id != "0") {
            withContext(Dispatchers.IO) {
                Timber.d("MainThread running 1 ${Looper.getMainLooper().thread == Thread.currentThread()}")

//            Get game information
                val request = getBoardgameById(type, id, 1).setPriority(Priority.LOW).build()
                // getAsString is asynchronous: the listener runs later, so the IO block goes on to
                // getGameForums before this response arrives.
                request.getAsString(object : StringRequestListener {
                    override fun onResponse(response: String) {
                        Timber.d("MainThread running 2 ${Looper.getMainLooper().thread == Thread.currentThread()}")
                        try {
                            // The XML is turned into JSON so that Gson can map it onto the
                            // response classes.
                            val json: JSONObject =  XML.toJSONObject(response)
                            val myResponse = BoardGameResponseBuilder().gson.fromJson(json.toString(), BoardGamesResponse::class.java)
                            Timber.d("JSON - $myResponse")

                            // A null item list gives an error. An empty list throws on get(0)
                            // and ends in the error branch below.
                            if (myResponse?.items?.item?.get(0) != null) {
                                // postValue can be called from any thread, unlike assigning value,
                                // which needs the main thread.
                                gameData.postValue(Resource.success(myResponse.items.item[0]))
                            } else gameData.postValue(Resource.error("boardgamebyid error"))
                        } catch (e: java.lang.Exception) {
                            Timber.e("JSON - ${e.message ?: "Json exception but error is null"}")
                            e.printStackTrace()
                            gameData.value = Resource.error("boardgamebyid error")
                        }
                    }

                    override fun onError(error: ANError) {
                        gameData.value = Resource.error("boardgamebyid error")
                        Timber.e("JSON - boardgamebyid error")
                    }
                })

                // This runs right after the game request is enqueued, not after the game response
                // has been handled.
                getGameForums(id)
            }
        }
    }

    /**
     * Blocks the calling thread until the forums request completes, then returns Success with the
     * parsed forums, or Error if parsing throws or the response failed.
     */
    open fun getGameForums(id: String): ForumsUiState {
        //            Get game forums information
                    val forumsRequest = getGameForumsById("thing", id).setPriority(Priority.LOW).build()
                    val forumsResponse = forumsRequest.executeForString()

        // A failed response skips parsing and falls through to the final error.
        if (forumsResponse.isSuccess) {
            try {
                val response = forumsResponse.result as String
                val jsonObjectForum: JSONObject =  XML.toJSONObject(response)
                val myResponseForum = Gson().fromJson(jsonObjectForum.toString(), ForumsResponse::class.java)

                Timber.d("JSON - $myResponseForum")
                return ForumsUiState.Success(myResponseForum.forums)
            } catch (e: java.lang.Exception) {
                Timber.e("JSON exception - ${e.message ?: "Json exception but error is null"}")
                e.printStackTrace()
                return ForumsUiState.Error("Forums by id parser error")
            }
        }

        return ForumsUiState.Error("Forums by id response failed error")
    }
}
