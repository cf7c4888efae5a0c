/*
 * Turns a JSON value into a list of Item, whether it holds one item or many, by handing each case
 * to the Gson instance held by ItemsListResponseBuilder.
 */
package com.ellalix.board.game.data.useritems

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ListDeserializer : JsonDeserializer<List<Item>> {
    // A single item comes as a JSON object, several items as a JSON array.
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?): List<Item> {
        return if (json.isJsonObject) {
            // A new builder is made on every call, and only its gson field is used.
            val builder = ItemsListResponseBuilder()
            val item: Item = builder.gson.fromJson(json, Item::class.java)
            arrayListOf(item)
        } else {
            val builder = ItemsListResponseBuilder()
            // Any element that is not an object is parsed as an Item array.
            builder.gson.fromJson(json, Array<Item>::class.java).toList()
        }
    }

}
