/*
 * Fetches the reviews of one game as JSON with a blocking request and maps them with Gson onto
 * ReviewsResponse, returning Success or Error. A thrown parse error or a null result gives a
 * parser error message, while a failed request gives a separate generic error.
 */
package com.ellalix.board.game.repositories

import com.androidnetworking.common.Priority
import com.google.gson.Gson
import com.ellalix.board.game.data.reviews.ReviewsResponse
import com.ellalix.board.game.repositories.api.getGameReviewsList
import com.ellalix.board.game.viewmodels.ReviewsUiState
import org.json.JSONObject
import timber.log.Timber

open class ReviewsRepository {

    open fun getReviewsById(id : String) : ReviewsUiState {
        val reviewsRequest = getGameReviewsList(id).setPriority(Priority.LOW).build()
        val reviewsJson = reviewsRequest.executeForJSONObject()

        if (reviewsJson.isSuccess) {
            try {
                // The library returns a JSONObject, so it is turned back into a string for Gson to
                // bind.
                val reviews = Gson().fromJson((reviewsJson.result as JSONObject).toString(), ReviewsResponse::class.java)
                Timber.d("JSON - $reviews")

                // A null result from Gson is reported with the same message as a thrown parse
                // error.
                return if (reviews != null) { ReviewsUiState.Success(reviews) } else {
                    ReviewsUiState.Error("reviewgamebyid parser error")
                }
            } catch (e: java.lang.Exception) {
                Timber.e("JSON exception - ${e.message ?: "Json exception but error is null"}")
                e.printStackTrace()
                return ReviewsUiState.Error("reviewgamebyid parser error")
            }
        }
        return ReviewsUiState.Error("Error getting reviewgamebyid Game")
    }
}
