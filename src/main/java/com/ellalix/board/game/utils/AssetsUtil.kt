/*
 * Loads a bundled asset file as text and returns null instead of throwing when it can't be read.
 */
package com.ellalix.board.game.utils

import android.content.Context
import java.io.IOException

class AssetsUtil {

    fun loadStringFromAsset(context: Context, fileName: String): String? {
        try {
            // use closes the reader whether readText succeeds or throws.
            return context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
        return null
    }
}
