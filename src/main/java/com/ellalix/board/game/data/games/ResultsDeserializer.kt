package com.ellalix.board.game.data.games

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class ResultsDeserializer : JsonDeserializer<List<com.ellalix.board.game.data.games.BoardGameResults>> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?): List<com.ellalix.board.game.data.games.BoardGameResults> {
        return if (json.isJsonObject) {
            // ResultDeserializer is registered here too, so a single result object also becomes a
            // one-item list.
            val resultGson = GsonBuilder()
                    .registerTypeAdapter(object : TypeToken<List<@JvmSuppressWildcards BoardGameResult>>() {}.type, ResultDeserializer())
                    .create()
            arrayListOf<com.ellalix.board.game.data.games.BoardGameResults>(resultGson.fromJson(json, com.ellalix.board.game.data.games.BoardGameResults::class.java))
        } else {
            // Registering ResultDeserializer for List<BoardGameResult> lets such fields inside
            // each array element accept either one object or an array.
            val mapType = object : TypeToken<List<@JvmSuppressWildcards BoardGameResult>>() {}.type
            val resultGson = GsonBuilder()
                    .registerTypeAdapter(mapType, ResultDeserializer())
                    .create()
            resultGson.fromJson(json, Array<com.ellalix.board.game.data.games.BoardGameResults>::class.java).toList()
        }
    }
}
