/*
 * Builds a Gson whose List<Article> values go to ArticlesDeserializer; the token suppresses
 * wildcards because Gson matches registered adapters by exact type.
 */
package com.ellalix.board.game.data.forums

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ThreadResponseResponseBuilder {
   var gson: Gson

   init {
      val articleListType : Type = object : TypeToken<List<@JvmSuppressWildcards Article>>() {}.type
      gson = GsonBuilder()
         .registerTypeAdapter(articleListType, ArticlesDeserializer())
         .create()
   }
}
