/*
 * Lets a field holding a list of board-game items accept either a JSON array or a single JSON
 * object. Each call builds a new BoardGameResponseBuilder, so nested list fields inside each item
 * also go through their registered deserializers.
 */
package com.ellalix.board.game.data.games

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ItemDeserializer: JsonDeserializer<List<BoardGameItem>> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?)
            : List<BoardGameItem> {

        // Parsing Array<BoardGameItem> rather than a List keeps this adapter from matching its own
        // type and calling itself again.
        if (!json.isJsonObject) {
            // json is array
            return BoardGameResponseBuilder().gson.fromJson(json, Array<BoardGameItem>::class.java).toList()
        } else {
            // json is single object
            return arrayListOf<BoardGameItem>(BoardGameResponseBuilder().gson.fromJson(json, BoardGameItem::class.java))
        }
    }
}
