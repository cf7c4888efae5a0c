package com.ellalix.board.game.data.games

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class ResultsDeserializer : JsonDeserializer<List<BoardGameResults>> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?): List<BoardGameResults> {
        // Registering ResultDeserializer for List<BoardGameResult> lets such fields, in one object
        // or in each array element, accept either one object or an array.
        val resultListType = object : TypeToken<List<@JvmSuppressWildcards BoardGameResult>>() {}.type
        val resultGson = GsonBuilder()
                .registerTypeAdapter(resultListType, ResultDeserializer())
                .create()
        return if (json.isJsonObject) {
            arrayListOf<BoardGameResults>(resultGson.fromJson(json, BoardGameResults::class.java))
        } else {
            resultGson.fromJson(json, Array<BoardGameResults>::class.java).toList()
        }
    }
}
