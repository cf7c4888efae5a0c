/*
 * Converts an ObjectValue to and from a JSON string with Gson, and passes null through unchanged
 * in both directions.
 */
package com.ellalix.board.game.data.useritems

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellalix.board.game.data.ObjectValue

class ObjectValueConverter {

    fun fromObjectValue(objectValue: ObjectValue?): String? {
        if (objectValue == null) {
            return null
        }
        val gson = Gson()
        // The TypeToken gives Gson the ObjectValue type, and each call builds its own Gson.
        val type = object : TypeToken<ObjectValue>() {

        }.type
        return gson.toJson(objectValue, type)
    }

    fun toObjectValue(objectValueString: String?): ObjectValue? {
        if (objectValueString == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<ObjectValue>() {

        }.type
        // A string that is not valid JSON makes Gson throw rather than return null.
        return gson.fromJson<ObjectValue>(objectValueString, type)
    }
}
