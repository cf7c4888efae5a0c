package com.ellalix.board.game.data.search

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class SearchResponseBuilder {

    var gson: Gson

    init {
        // Search item lists are read through a custom deserializer
        val listType = object : TypeToken<List<@JvmSuppressWildcards SearchItem>>() {}.type
        gson = GsonBuilder()
                .registerTypeAdapter(listType, SearchItemDeserializer()) // Add custom deserializer
                .create()

    }
}
