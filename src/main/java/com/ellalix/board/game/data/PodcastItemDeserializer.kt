/*
 * Turns JSON that holds either one PodcastItem object or an array of them into a
 * List<PodcastItem>, using the Gson from PodcastListResponseBuilder.
 */
package com.ellalix.board.game.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PodcastItemDeserializer : JsonDeserializer<List<PodcastItem>> {

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?): List<PodcastItem> {
        // A single object is wrapped into a one-element list
        return if (json.isJsonObject) {
            // Asking for the element class rather than the list type keeps a List<PodcastItem>
            // adapter from being called again here.
            PodcastListResponseBuilder().gson.fromJson(json, PodcastItem::class.java).run { arrayListOf(this) }
        } else {
            // An array of two item objects becomes a two-element list in source order.
            PodcastListResponseBuilder().gson.fromJson(json, Array<PodcastItem>::class.java).toList()
        }
    }
}
