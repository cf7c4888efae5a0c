/*
 * Supplies a Gson that deserializes List<ForumThread> values through ThreadsDeserializer rather
 * than Gson's default reflection.
 */
package com.ellalix.board.game.data.forums

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class ForumThreadResponseBuilder {
	var gson : Gson = GsonBuilder().registerTypeAdapter(
		object : TypeToken<List<@JvmSuppressWildcards ForumThread>>(){}.type, ThreadsDeserializer())
		.create()
}
