/*
 * Turns a listing field into a list, whether the JSON holds a single object or an array of them.
 */
package com.ellalix.board.game.data.games

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ListingDeserializer : JsonDeserializer<List<Listing>> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?): List<Listing> {
        // A single object becomes a one-item list; an array is parsed element by element by a new
        // Gson that carries no registered adapters.
        return if (json.isJsonObject) {
            arrayListOf(Gson().fromJson(json, Listing::class.java))
        } else {
            Gson()
                .fromJson(json, Array<Listing>::class.java)
                .toList()
        }
    }
}
