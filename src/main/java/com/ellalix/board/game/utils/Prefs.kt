/*
 * Wraps a private SharedPreferences file that holds saved search strings plus the user's name, id
 * and credential. Every write goes through an editor with apply, so the in-memory value changes at
 * once and the disk write happens in the background.
 */
package com.ellalix.board.game.utils

import android.content.Context
import android.content.SharedPreferences

class Prefs(val context: Context) {

    internal val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    var searchesPrefs: MutableSet<String>
        get() {
            // The empty-set default keeps the result non-null when nothing has been saved yet;
            // callers must not change the returned set in place.
            return sharedPreferences.getStringSet(SAVED_SEARCHES, HashSet<String>())!!
        }
        set(value) {
            sharedPreferences.edit().putStringSet(SAVED_SEARCHES, value).apply()
        }

    fun addSearchPref(value: String) {
        // Values already present are skipped, which avoids a redundant write; a set could not hold
        // the duplicate anyway.
        if (!searchesPrefs.contains(value)) {
            val savedSearches: MutableSet<String> = HashSet<String>(searchesPrefs)
            savedSearches.add(value)
            sharedPreferences.edit().putStringSet(SAVED_SEARCHES, savedSearches).apply()
        }
    }

    fun deleteSearchPref(value: String) {
        // Work on a copy: the set returned by SharedPreferences must not be modified in place
        val savedSearches: MutableSet<String> = HashSet<String>(searchesPrefs)
        savedSearches.remove(value)
        sharedPreferences.edit().putStringSet(SAVED_SEARCHES, savedSearches).apply()
    }

    /**
     * orEmpty turns a stored null into an empty string, so an unset field reads as empty.
     */
    var userLogInName: String
        get() = sharedPreferences.getString(USER_NAME, "").orEmpty()
        set(value) {
            sharedPreferences.edit().putString(USER_NAME, value).apply()
        }

    var userId: String
        get() = sharedPreferences.getString(USER_ID, "").orEmpty()
        set(value) {
            sharedPreferences.edit().putString(USER_ID, value).apply()
        }

    var userCreds: String
        get() = sharedPreferences.getString(USER_PWD, "").orEmpty()
        set(value) {
            sharedPreferences.edit().putString(USER_PWD, value).apply()
        }

    companion object {
        /**
         * Internal rather than private, so other code in the module can refer to this key.
         */
        internal const val USER_NAME = "username"
        private const val USER_PWD = "usercred"
        private const val USER_ID = "userid"

        private const val PREFS_FILENAME = "com.ellalix.boardgame.prefs"
        private const val SAVED_SEARCHES = "saved_searches"
    }
}
