/*
 * Turns thread JSON into a List<ForumThread>, taking a lone object or an array, with a fresh
 * ForumThreadResponseBuilder's gson built on each call.
 */
package com.ellalix.board.game.data.forums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ThreadsDeserializer: JsonDeserializer<List<ForumThread>> {
   override fun deserialize(
      json: JsonElement,
      type: Type,
      context: JsonDeserializationContext?
   ): List<ForumThread> {
      // A single thread arrives as an object, several as an array
      if (json.isJsonObject){
         val res = arrayListOf<ForumThread>()
         val thread = ForumThreadResponseBuilder().gson.fromJson(json, ForumThread::class.java)
         res.add(thread)
         return res
      } else {
         // Any non-object input, such as an array of two threads, is parsed as Array<ForumThread>
         // and copied into a two-element list.
         val threads = ForumThreadResponseBuilder().gson.fromJson(json, Array<ForumThread>::class.java)
         return threads.toList()
      }
   }
}
