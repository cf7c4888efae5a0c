/*
 * Turns a poll field into a list of BoardGamePoll, whether the JSON holds one object or an array
 * of them.
 */
package com.ellalix.board.game.data.games

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PollDeserializer : JsonDeserializer<List<BoardGamePoll>> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?): List<BoardGamePoll> {
        return if (json.isJsonObject) {
            // A single poll is parsed by plain Gson, with no ResultsDeserializer registered.
            arrayListOf(Gson().fromJson(json, BoardGamePoll::class.java))
        } else {
            // On the array path, ResultsDeserializer is registered under this token;
            // JvmSuppressWildcards keeps the type as List<BoardGameResults>, with no wildcard.
            val resultsType = object : TypeToken<List<@JvmSuppressWildcards BoardGameResults>>() {}.type
            GsonBuilder()
                .registerTypeAdapter(resultsType, ResultsDeserializer())
                .create()
                .fromJson(json, Array<BoardGamePoll>::class.java)
                .toList()
        }
    }
}
