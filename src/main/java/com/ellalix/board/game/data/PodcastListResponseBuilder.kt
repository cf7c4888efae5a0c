package com.ellalix.board.game.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class PodcastListResponseBuilder {

    var gson : Gson


    init {
        // Lists of podcasts and podcast items go through the custom deserializers. Without
        // @JvmSuppressWildcards the token would be List<? extends T>, which does not match the
        // List<T> fields.
        val podcastListType = object : TypeToken<List<@JvmSuppressWildcards Podcast>>() {}.type
        val podcastItemListType = object : TypeToken<List<@JvmSuppressWildcards PodcastItem>>() {}.type

        gson = GsonBuilder()
                .registerTypeAdapter(podcastListType, PodcastDeserializer())
                .registerTypeAdapter(podcastItemListType, PodcastItemDeserializer())
                .create()
    }

}
