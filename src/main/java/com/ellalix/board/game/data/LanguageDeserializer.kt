/*
 * Turns JSON that holds either one FileLanguage object or an array of them into a
 * List<FileLanguage>, using the Gson from FileListResponseBuilder.
 */
package com.ellalix.board.game.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LanguageDeserializer : JsonDeserializer<List<FileLanguage>> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?): List<FileLanguage> {
        // A single object is wrapped into a one-element list
        return if (json.isJsonObject) {
            // Asking for the element class rather than the list type keeps this adapter from being
            // called again on the same JSON.
            FileListResponseBuilder().gson.fromJson(json, FileLanguage::class.java).run { arrayListOf(this) }
        } else {
            // An array of two objects yields a two-element list in source order.
            FileListResponseBuilder().gson.fromJson(json, Array<FileLanguage>::class.java).toList()
        }
    }

}
