/*
 * Pairs an optional value of type T with a status and an optional cause, and the factory methods
 * decide which fields each status gets. message is read once at construction from the throwable
 * and is null when there is no throwable.
 */
package com.ellalix.board.game.custom

class Resource<T>(val status: Status, val data: T?, private val throwable: Throwable?) {

    val message: String? = throwable?.message

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        @JvmStatic
        fun <T> reload(): Resource<T> {
            return Resource(Status.RELOAD, null, null)
        }

        @JvmStatic
        @JvmOverloads
        fun <T> error(msg: String, data: T? = null): Resource<T> {
            // A plain message is wrapped in an Exception, so error("timeout") yields message
            // "timeout".
            return Resource(Status.ERROR, data, Exception(msg))
        }

        @JvmStatic
        @JvmOverloads
        fun <T> error(t: Throwable, data: T? = null): Resource<T> {
            return Resource(Status.ERROR, data, t)
        }

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }

    override fun toString(): String {
        // The throwable itself is left out of the output, and only its message is printed.
        return "Resource(status=$status, data=$data, message=$message)"
    }
}
