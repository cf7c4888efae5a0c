/*
 * Lets a field holding a list of comments accept either a JSON array or a single JSON object.
 */
package com.ellalix.board.game.data.games

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CommentDeserializer: JsonDeserializer<List<Comment>> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?)
            : List<Comment> {

        // Any non-object element takes the array path. A single object comes back as a one-element
        // list. A plain Gson is used, so nested fields get no registered adapters.
        if (!json.isJsonObject) {
            // json is array
            return Gson().fromJson(json, Array<Comment>::class.java).toList()
        } else {
            // json is single object
            return arrayListOf<Comment>(Gson().fromJson(json, Comment::class.java))
        }
    }
}
