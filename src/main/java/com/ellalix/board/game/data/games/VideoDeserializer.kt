/*
 * Lets Gson read a video value that may arrive as one JSON object or as an array.
 */
package com.ellalix.board.game.data.games

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class VideoDeserializer : JsonDeserializer<List<Video>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): List<Video> {
        // A lone object becomes a one-element list, and anything else is parsed as a video array.
        return if  (json.isJsonObject) {
            return arrayListOf(Gson().fromJson(json, Video::class.java))
        } else {
            Gson().fromJson(json, Array<Video>::class.java).toList()
        }
    }
}
