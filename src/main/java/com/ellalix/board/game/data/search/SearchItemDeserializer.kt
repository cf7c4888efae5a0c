package com.ellalix.board.game.data.search

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Search items may arrive either as a single object or as an array,
 * so both cases are turned into a list here
 */
class SearchItemDeserializer: JsonDeserializer<List<SearchItem>> {

    override fun deserialize(json: JsonElement, type: Type,
                             context: JsonDeserializationContext?): List<SearchItem> {

        val objectList: List<SearchItem>
        // Single searchItem
        if (json.isJsonObject) {
            // This parses a single SearchItem rather than a list, so the Gson does not re-enter
            // this deserializer. One object becomes a one-element list.
            val searchItem = SearchResponseBuilder().gson.fromJson(json, SearchItem::class.java)
            objectList = arrayListOf(searchItem)
        } else {
            // Array
            val result = SearchResponseBuilder().gson.fromJson(json, Array<SearchItem>::class.java)
            objectList = result.toList()
        }

        return objectList
    }

}
