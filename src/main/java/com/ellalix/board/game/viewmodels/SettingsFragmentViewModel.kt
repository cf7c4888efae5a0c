/*
 * Keeps the settings screen's log-in button text in step with whether a user name is stored.
 * bindLoginText sets the text once from the current preference, then registers a listener that
 * emits it again whenever the user-name key changes. unRegisterListeners removes that listener, so
 * it must run only after bindLoginText; before that, the lateinit field throws.
 */
package com.ellalix.board.game.viewmodels

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellalix.board.game.R
import com.ellalix.board.game.utils.Prefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingsFragmentViewModel : ViewModel(), KoinComponent {

    private val prefs: Prefs by inject()

    /**
     * Starts with the log-in text, so collectors see a value before bindLoginText runs.
     */
    private val _loginText =
        MutableStateFlow(prefs.context.getString(R.string.settings_fragment_bgg_text_login))

    val loginText: StateFlow<String>
        get() = _loginText

    /**
     * Held in a field because SharedPreferences keeps only a weak reference to registered
     * listeners, and unregistering needs this same instance.
     */
    private lateinit var listener: OnSharedPreferenceChangeListener

    fun bindLoginText() {

        viewModelScope.launch {
            // An empty stored name means logged out, so the button offers log-in; any other name
            // offers log-out.
            if (prefs.userLogInName != "") {
                _loginText.emit(prefs.context.getString(R.string.settings_fragment_bgg_text_logout))
            } else {
                _loginText.emit(prefs.context.getString(R.string.settings_fragment_bgg_text_login))
            }
        }

        listener =
            OnSharedPreferenceChangeListener { sharedPreferences: SharedPreferences, key: String? ->
                if (key == Prefs.USER_NAME) {
                    viewModelScope.launch {
                        if (sharedPreferences.getString(key, "") != "") {
                            _loginText.emit(prefs.context.getString(R.string.settings_fragment_bgg_text_logout))
                        } else {
                            _loginText.emit(prefs.context.getString(R.string.settings_fragment_bgg_text_login))
                        }
                    }
                }
            }
        prefs.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unRegisterListeners() {
        prefs.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
