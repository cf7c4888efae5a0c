// Plain stand-in, written for this project, for Firebase Analytics: it sends nothing and keeps
// the user id and the logged events in memory, readable through userId and events.
package com.google.firebase.analytics

import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAnalytics internal constructor() {

    object Event {
        const val LOGIN = "login"
    }

    @Volatile
    private var currentUserId: String? = null

    val userId: String? get() = currentUserId

    private val loggedEvents = CopyOnWriteArrayList<Pair<String, Bundle?>>()

    /** Every logged event, oldest first: its name and its parameters. */
    val events: List<Pair<String, Bundle?>> get() = loggedEvents

    fun setUserId(id: String?) {
        currentUserId = id
    }

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params)
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
