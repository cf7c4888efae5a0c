/*
 * Replaces each response's Cache-Control header with a max-age of Constants.MAX_AGE days, whatever
 * the server sent. The request itself passes through unchanged.
 */
package com.ellalix.board.game.repositories.api

import com.ellalix.board.game.utils.Constants
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

class CacheInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The response is fetched first so that its headers can be rewritten before it is
        // returned.
        val response: Response = chain.proceed(chain.request())
        val cacheControl = CacheControl.Builder()
            .maxAge(Constants.MAX_AGE, TimeUnit.DAYS)
            .build()
        return response.newBuilder()
            .header("Cache-Control", cacheControl.toString())
            .build()
    }
}
