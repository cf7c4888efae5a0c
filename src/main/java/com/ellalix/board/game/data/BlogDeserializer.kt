/*
 * A Gson adapter for List<Blog> that accepts either shape of payload and always returns a mutable
 * ArrayList.
 */
package com.ellalix.board.game.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class BlogDeserializer : JsonDeserializer<List<Blog>> {
    // Accepts either a single blog object or an array of blogs
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?): List<Blog> {
        return if (json.isJsonObject) {
            // It asks for Blog or Array<Blog> rather than List<Blog>, so the nested Gson does not
            // call this adapter again.
            arrayListOf(BlogsListResponseBuilder().gson.fromJson(json, Blog::class.java))
        } else {
            BlogsListResponseBuilder().gson.fromJson(json, Array<Blog>::class.java).toCollection(ArrayList())
        }
    }
}
