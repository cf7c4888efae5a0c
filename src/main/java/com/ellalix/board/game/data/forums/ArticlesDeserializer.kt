/*
 * Turns the articles part of a thread response into a list, whether the JSON holds one article
 * object or an array of them, and parses each shape with the Gson of
 * ThreadResponseResponseBuilder.
 */
package com.ellalix.board.game.data.forums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ArticlesDeserializer: JsonDeserializer<List<Article>> {
   override fun deserialize(
      json: JsonElement,
      type: Type,
      context: JsonDeserializationContext?
   ): List<Article> {
      // A single article arrives as an object, several as an array
      if (json.isJsonObject){
         val res = arrayListOf<Article>()
         val article = ThreadResponseResponseBuilder().gson.fromJson(json, Article::class.java)
         res.add(article)
         return res
      } else {
         val articles = ThreadResponseResponseBuilder().gson.fromJson(json, Array<Article>::class.java)
         // An empty array yields an empty list.
         return articles.toList()
      }
   }
}
