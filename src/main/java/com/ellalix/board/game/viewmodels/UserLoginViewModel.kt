/*
 * Holds login state for the screen. init asks the repository to run a login query, then collects
 * its query state and maps each status onto a LoginUiState in uiState. userId, userNameId and
 * userPwd read and write straight through to Prefs. The stored name and password also act as the
 * logged-in flag, so blanking them in logOutAndResetCreds makes userLoggedIn return false.
 */
package com.ellalix.board.game.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellalix.board.game.custom.Status
import com.ellalix.board.game.repositories.UserLoginRepository
import com.ellalix.board.game.utils.Prefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UserLoginViewModel(
    private val repo: UserLoginRepository,
    private val prefs: Prefs
) : ViewModel() {

    lateinit var loggedInFrom: String
    private val _title = MutableLiveData<String>()
    /**
     * Starts as Loading, and init sets it back to Loading, so a collector sees Loading before the
     * result of its own login arrives.
     */
    internal val _uiState = MutableStateFlow<LoginUiState>(LoginUiState.Loading)
    val uiState: StateFlow<LoginUiState> = _uiState
    val title: LiveData<String>
        get() = _title


    fun init(username: String, userpwd: String) {
        _uiState.value = LoginUiState.Loading
        viewModelScope.launch {
            repo.launchQuery(username, userpwd)
            // Collection lasts as long as queryState keeps emitting inside viewModelScope, so each
            // later status from the repository still updates uiState after the first result.
            repo.queryState.collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> _uiState.emit(LoginUiState.Success(true))
                    Status.ERROR -> _uiState.emit(LoginUiState.Error("Error in login"))
                    Status.LOADING -> _uiState.emit(LoginUiState.Loading)
                    else -> {}
                }
            }
        }
    }

    var userId: String
        get() = prefs.userId
        set(value) {
            prefs.userId = value
        }

    var userNameId: String
        get() = prefs.userLogInName
        set(value) {
            prefs.userLogInName = value
        }

    var userPwd: String
        get() = prefs.userCreds
        set(value) {
            prefs.userCreds = value
        }

    fun logOutAndResetCreds() {
        userNameId = ""
        userPwd = ""
    }

    /**
     * Both stored values must be non-empty; if either is blank, as after logOutAndResetCreds, the
     * user counts as logged out.
     */
    fun userLoggedIn() = userNameId.isNotEmpty() && userPwd.isNotEmpty()

    /**
     * postValue hands the value to the main thread, so this can be called from any thread;
     * MainActivity observes title and copies it into the action bar.
     */
    fun updateActionBarTitle(title: String) = _title.postValue(title)
}
