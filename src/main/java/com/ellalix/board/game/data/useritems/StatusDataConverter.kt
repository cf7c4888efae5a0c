/*
 * Lets Room store a Status as a single JSON text column through Gson and rebuild it on read; null
 * maps to null in both directions.
 */
package com.ellalix.board.game.data.useritems

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StatusDataConverter {

    @TypeConverter
    fun fromStatus(status: Status?) : String? {
        if (status == null) {
            return null
        }

        val gson = Gson()
        // The anonymous TypeToken subclass captures the nullable Status type for Gson at runtime.
        val type = object : TypeToken<Status?>() {

        }.type
        return gson.toJson(status, type)
    }

    @TypeConverter
    fun toStatus(statusString: String?): Status? {
        if (statusString == null) {
            return null
        }

        val gson = Gson()
        val type = object : TypeToken<Status?>() {
        }.type
        // Keys that are missing from the JSON leave the matching properties null.
        return gson.fromJson(statusString, type)
    }
}
