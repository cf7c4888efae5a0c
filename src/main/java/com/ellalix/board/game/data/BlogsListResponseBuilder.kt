/*
 * Builds a Gson in which List<Blog> is handled by BlogDeserializer.
 */
package com.ellalix.board.game.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class BlogsListResponseBuilder {
    var gson: Gson

    init {
        // @JvmSuppressWildcards keeps the token as List<Blog> instead of List<? extends Blog>,
        // which is the exact type Gson matches.
        val blogListType = object : TypeToken<List<@JvmSuppressWildcards Blog>>() {}.type
        gson = GsonBuilder()
                .registerTypeAdapter(blogListType, BlogDeserializer())
                .create()
    }
}
