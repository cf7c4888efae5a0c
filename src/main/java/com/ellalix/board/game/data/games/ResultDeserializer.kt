/*
 * Gson adapter that turns JSON into a BoardGameResult list, accepting either one object or an
 * array of them.
 */
package com.ellalix.board.game.data.games

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class ResultDeserializer : JsonDeserializer<List<BoardGameResult>> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?): List<BoardGameResult> {
        // Parsing uses a new Gson, so adapters registered on the caller's Gson are not applied to
        // the elements.
        return if (json.isJsonObject) {
            arrayListOf<BoardGameResult>(Gson().fromJson(json, BoardGameResult::class.java))
        } else
            Gson().fromJson(json, Array<BoardGameResult>::class.java).toList()
    }
}
