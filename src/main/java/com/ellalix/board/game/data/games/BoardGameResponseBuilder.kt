/*
 * Builds one Gson instance in which a List of each listed model type is read by its own
 * deserializer instead of Gson's default collection handling. Deserializers such as
 * ItemDeserializer create a new builder to parse nested content, so nested list fields are routed
 * through these same adapters.
 */
package com.ellalix.board.game.data.games

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class BoardGameResponseBuilder {

    var gson: Gson = GsonBuilder()
        .registerTypeAdapter(object : TypeToken<List<@JvmSuppressWildcards BoardGameItem>>() {}.type, ItemDeserializer())
        .registerTypeAdapter(object : TypeToken<List<@JvmSuppressWildcards BoardGameName>>() {}.type, NameItemDeserializer())
        .registerTypeAdapter(object : TypeToken<List<@JvmSuppressWildcards BoardGamePoll>>() {}.type, PollDeserializer())
        .registerTypeAdapter(object : TypeToken<List<@JvmSuppressWildcards Rank>>() {}.type, RanksDeserializer())
        .registerTypeAdapter(object : TypeToken<List<@JvmSuppressWildcards Listing>>() {}.type, ListingDeserializer())
        .registerTypeAdapter(object : TypeToken<List<@JvmSuppressWildcards Comment>>() {}.type, CommentDeserializer())
        .registerTypeAdapter(object : TypeToken<List<@JvmSuppressWildcards Video>>() {}.type, VideoDeserializer())
        .create()
}
