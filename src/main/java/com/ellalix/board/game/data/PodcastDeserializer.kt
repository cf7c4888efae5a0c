/*
 * Turns JSON that holds either one Podcast object or an array of them into a List<Podcast>, using
 * the Gson from PodcastListResponseBuilder.
 */
package com.ellalix.board.game.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PodcastDeserializer : JsonDeserializer<List<Podcast>>{
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?): List<Podcast> {
        // A single object is wrapped into a one-element list
        return if (json.isJsonObject) {
            // Asking for the element class rather than a list type keeps a List<Podcast> adapter
            // from being re-entered on the same JSON.
            PodcastListResponseBuilder().gson.fromJson(json, Podcast::class.java).run { arrayListOf(this) }
        } else {
            // Builds an ArrayList, so an array of three objects gives three entries in source
            // order.
            PodcastListResponseBuilder().gson.fromJson(json, Array<Podcast>::class.java).toCollection(ArrayList())
        }
    }
}
