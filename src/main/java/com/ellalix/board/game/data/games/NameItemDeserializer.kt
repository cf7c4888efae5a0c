/*
 * Turns a name field into a list of BoardGameName, parsing with the gson built by
 * BoardGameResponseBuilder.
 */
package com.ellalix.board.game.data.games

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class NameItemDeserializer : JsonDeserializer<List<BoardGameName>> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?): List<BoardGameName> {
        // A single object gives a one-element list; an array is converted to a list; each call
        // builds a new BoardGameResponseBuilder.
        return when (json.isJsonObject) {
            true -> arrayListOf(BoardGameResponseBuilder().gson.fromJson(json, BoardGameName::class.java))
            else -> BoardGameResponseBuilder().gson.fromJson(json, Array<BoardGameName>::class.java).toList()
        }
    }
}
