/*
 * Supplies a Gson that parses Item lists through ListDeserializer instead of default reflection.
 */
package com.ellalix.board.game.data.useritems

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class ItemsListResponseBuilder {
    var gson: Gson = GsonBuilder()
        .registerTypeAdapter(
            object : TypeToken<List<@JvmSuppressWildcards Item>>() {}.type,
            ListDeserializer()
        )
        .create()
}
