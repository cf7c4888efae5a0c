/*
 * Lets Gson read a File list from JSON that holds either a single object or an array.
 */
package com.ellalix.board.game.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class FileDeserializer : JsonDeserializer<List<File>> {

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext?
    ): List<File> {
        // A single object becomes a one-item list, and an array keeps its order.
        return if (json.isJsonObject) {
            arrayListOf(FileListResponseBuilder().gson.fromJson(json, File::class.java))
        } else { // it's an array
            FileListResponseBuilder().gson.fromJson(json, Array<File>::class.java).toList()
        }
    }
}
