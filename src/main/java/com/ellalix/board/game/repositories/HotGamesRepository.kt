/*
 * Loads the hot games list and checks whether a game is an expansion, each with a blocking request
 * whose outcome becomes a UI state. getHotGames reads the raw OkHttp response so that it can
 * branch on the HTTP code. OK parses the XML body into the item list, the info code asks the
 * caller to reload, and any other code is an error. isExpansion searches the raw text of a by-id
 * query for the expansion type attribute instead of parsing it.
 */
package com.ellalix.board.game.repositories

import com.androidnetworking.common.Priority
import com.google.gson.Gson
import com.ellalix.board.game.data.home.HomeHotGamesResponse
import com.ellalix.board.game.repositories.api.getHomeHotGamesList
import com.ellalix.board.game.viewmodels.HotGamesUiState
import com.ellalix.board.game.viewmodels.IsExpansionUiState
import com.ellalix.board.game.repositories.api.getBoardgameById
import com.ellalix.board.game.utils.Constants
import okhttp3.Response
import org.json.XML
import timber.log.Timber

open class HotGamesRepository {

    open fun getHotGames() : HotGamesUiState {
        val request = getHomeHotGamesList().setPriority(Priority.LOW).build()
        val anResponse = request.executeForOkHttpResponse()

        if (anResponse.isSuccess) {
            // The status code is only checked after the library reports success; a request that
            // fails outright goes to the final else branch.
            return when (anResponse.okHttpResponse.code) {
                Constants.HTTP_RESPONSE_CODE_OK -> {
                    val jsonObject = try {
                        // ResponseBody.string() reads the body and closes it, which is why only
                        // the other branches close the response themselves.
                        val myXml = (anResponse.result as Response).body?.string()
                        XML.toJSONObject(myXml)
                    } catch (e: java.lang.Exception) {
                        Timber.e("JSON - $e")
                        e.printStackTrace()
                        return HotGamesUiState.Error("Error getting Hot Games, JSON parser error")
                    }
                    if (jsonObject != null) {
                        val myResponse = Gson().fromJson(jsonObject.toString(), HomeHotGamesResponse::class.java)
                        HotGamesUiState.Success(myResponse.items.item)
                    } else {
                        HotGamesUiState.Error("Error getting Hot Games")
                    }
                }
                // 203 means the results are not ready yet and the request should be retried
                Constants.HTTP_RESPONSE_CODE_INFO -> { anResponse.okHttpResponse.close(); HotGamesUiState.Reload }
                else -> {
                    anResponse.okHttpResponse.close()
                    HotGamesUiState.Error("Error getting Hot Games")
                }
            }
        } else {
            return HotGamesUiState.Error("Error getting Hot Games")
        }
    }

    open fun isExpansion(gameId : String) : IsExpansionUiState {
        val request = getBoardgameById(Constants.QUERY_PARAMETERS_BOARDGAMEEXPANSION, gameId, 1).setPriority(Priority.LOW).build()
        val anResponse = request.executeForString()

        return if (anResponse.isSuccess) {
            // Gives true only when the text contains exactly type="boardgameexpansion"; a
            // successful response without that text gives Success(false), not an error.
            IsExpansionUiState.Success(anResponse.result.toString().contains("type=\"boardgameexpansion\""))
        } else IsExpansionUiState.Error("Bad url")
    }
}
