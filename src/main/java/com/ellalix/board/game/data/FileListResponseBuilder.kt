/*
 * Builds a Gson whose List<File> and List<FileLanguage> lookups go through custom deserializers.
 * LanguageDeserializer makes a new builder on each call and reads its gson field.
 */
package com.ellalix.board.game.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class FileListResponseBuilder {

    var gson : Gson


    init {
        // Lists of files and languages go through the custom deserializers
        val fileListType = object : TypeToken<List<@JvmSuppressWildcards File>>() {}.type
        val fileLanguageListType = object : TypeToken<List<@JvmSuppressWildcards FileLanguage>>() {}.type

        gson = GsonBuilder()
                .registerTypeAdapter(fileListType, FileDeserializer())
                .registerTypeAdapter(fileLanguageListType, LanguageDeserializer())
                .create()
    }

}
