/*
 * Top-level container whose items list carries the review entries, each an Items object.
 */
package com.ellalix.board.game.data.reviews

data class ReviewsResponse (

    var items: List<Items>
)
