/*
 * Fetches the home geeklist with a blocking request and turns it into the state of a carousel. The
 * HTTP code picks the outcome: OK converts the XML body to JSON and maps it into list items, the
 * info code returns Reload, and other codes or failed requests return an error. Items that share
 * an image id are cut down to the first one, so the same image does not appear twice.
 */
package com.ellalix.board.game.repositories

import com.androidnetworking.common.Priority
import com.google.gson.Gson
import com.ellalix.board.game.data.home.GeekListItem
import com.ellalix.board.game.data.home.GeekListResponse
import com.ellalix.board.game.repositories.api.getHomeGeeklist
import com.ellalix.board.game.utils.Constants
import com.ellalix.board.game.viewmodels.LatestCarousalUiState
import okhttp3.Response
import org.json.XML
import timber.log.Timber

open class LatestCarousalRepository {

    open fun getLatestCarousal() : LatestCarousalUiState {
        val request = getHomeGeeklist().setPriority(Priority.LOW).build()
        val anResponse = request.executeForOkHttpResponse()

        if (anResponse.isSuccess) {
            return when (anResponse.okHttpResponse.code) {
                Constants.HTTP_RESPONSE_CODE_OK -> {
                    val jsonObject = try {
                        val myXml = (anResponse.result as Response).body?.string()
                        XML.toJSONObject(myXml)
                    } catch (e: java.lang.Exception) {
                        Timber.e("JSON - $e")
                        e.printStackTrace()
                        return LatestCarousalUiState.Error("Error getting Latest Games, JSON parser error")
                    }
                    if (jsonObject != null) {
                        val myResponse = Gson().fromJson(jsonObject.toString(), GeekListResponse::class.java)
                        val myArray = myResponse.geeklist.item
                        // Keep only the first item for each image
                        val seen = HashSet<Any>()
                        // HashSet.add returns false for an id already in the set, so filter drops
                        // the repeats and keeps the original order; image ids 5, 7, 5 give the
                        // items with 5 and 7.
                        val removedDuplicateData: List<GeekListItem> = myArray.filter { seen.add(it.imageid) }
                        LatestCarousalUiState.Success(removedDuplicateData)
                    } else {
                        LatestCarousalUiState.Error("Error getting Latest Games")
                    }
                }
                // Reload lets the caller repeat the request later instead of showing an error.
                Constants.HTTP_RESPONSE_CODE_INFO -> { LatestCarousalUiState.Reload }
                else -> {
                    LatestCarousalUiState.Error("Error getting Latest Games")
                }
            }
        } else {
            return LatestCarousalUiState.Error("Error getting Latest Games")
        }
    }
}
