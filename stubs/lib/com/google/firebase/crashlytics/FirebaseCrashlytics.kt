// Plain stand-in, written for this project, for Firebase Crashlytics: it sends nothing and keeps
// what it is given (log lines, recorded exceptions, user id, custom keys) in memory, readable
// through its read-only properties.
package com.google.firebase.crashlytics

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseCrashlytics private constructor() {

    @Volatile
    private var enabled: Boolean? = null
    @Volatile
    private var currentUserId: String? = null

    /** The last value given to setCrashlyticsCollectionEnabled, null before any. */
    val collectionEnabled: Boolean? get() = enabled
    val userId: String? get() = currentUserId

    private val logLines = CopyOnWriteArrayList<String>()
    private val recorded = CopyOnWriteArrayList<Throwable>()
    private val keys = ConcurrentHashMap<String, Any>()

    val logs: List<String> get() = logLines
    val exceptions: List<Throwable> get() = recorded
    val customKeys: Map<String, Any> get() = keys

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun log(message: String) {
        logLines.add(message)
    }

    fun recordException(throwable: Throwable) {
        recorded.add(throwable)
    }

    /** There is no server: recorded exceptions stay in memory. */
    fun sendUnsentReports() {
    }

    fun setUserId(identifier: String) {
        currentUserId = identifier
    }

    fun setCustomKey(key: String, value: String) { keys[key] = value }
    fun setCustomKey(key: String, value: Boolean) { keys[key] = value }
    fun setCustomKey(key: String, value: Int) { keys[key] = value }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
