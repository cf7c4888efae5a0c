/*
 * Gson adapter for a Rank list whose JSON may be either a single object or an array.
 */
package com.ellalix.board.game.data.games

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class RanksDeserializer : JsonDeserializer<List<Rank>> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?): List<Rank> {
        // A lone object is wrapped in a one-element list; any other element is parsed as an array
        // of Rank.
        return if (json.isJsonObject) {
            arrayListOf<Rank>(Gson().fromJson(json, Rank::class.java))
        } else
            Gson().fromJson(json, Array<Rank>::class.java).toList()
    }
}
