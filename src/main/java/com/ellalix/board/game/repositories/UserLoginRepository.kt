/*
 * Logs a user in by posting credentials built by loginAndFindCookie on the IO dispatcher, then
 * publishes the outcome on queryState instead of returning it. Success needs a success-like status
 * code, an empty response body and a stored cookie for the site whose text contains "bggpassword".
 * The informational code keeps the state loading, and anything else becomes an error with a
 * message.
 */
package com.ellalix.board.game.repositories

import com.androidnetworking.common.Priority
import com.ellalix.board.game.MainApplication
import com.ellalix.board.game.custom.Resource
import com.ellalix.board.game.repositories.api.loginAndFindCookie
import com.ellalix.board.game.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import timber.log.Timber

class UserLoginRepository: KoinComponent {

    private var username: String? = null
    private var userpwd: String? = null

    //Query States
    private val _queryState : MutableStateFlow<Resource<Boolean>> = MutableStateFlow(Resource.loading())

    /**
     * Read-only view that callers collect. It starts as Resource.loading() and keeps the latest
     * result, so a collector that arrives after launchQuery still sees it.
     */
    val queryState: StateFlow<Resource<Boolean>>
        get() = _queryState

    //This is ok to just be a suspend fun instead of a flow. It emits itself.
    suspend fun launchQuery(username: String, userpwd: String) {
        this.username = username
        this.userpwd = userpwd

        withContext(Dispatchers.IO) {
            val loginRequest = loginAndFindCookie(username, userpwd)

            val anResponse = loginRequest.setPriority(Priority.HIGH).build().executeForOkHttpResponse()
            if (anResponse != null && anResponse.okHttpResponse != null) {
                // Because && binds tighter than ||, NO_CONTENT alone passes this check even when
                // isSuccess is false, while OK and ACCEPTED also need isSuccess.
                if (anResponse.isSuccess && (anResponse.okHttpResponse.code == Constants.HTTP_RESPONSE_CODE_OK || anResponse.okHttpResponse.code == Constants.HTTP_RESPONSE_CODE_ACCEPTED)
                    || anResponse.okHttpResponse.code == Constants.HTTP_RESPONSE_CODE_NO_CONTENT
                ) {
                    // Cookies are looked up under the www host first and then under the bare host,
                    // which is the host the login request posts to.
                    var cookies = MainApplication.cookieStore["www.boardgamegeek.com"]
                    if (cookies == null) {
                        cookies = MainApplication.cookieStore["boardgamegeek.com"]
                    }
                    Timber.d("cookie value $cookies")
                    // Reading the body consumes it. A missing body gives null rather than 0 and
                    // fails. If neither host had cookies, the text is "null", which also fails.
                    if (anResponse.okHttpResponse.body?.string()?.length == 0 && cookies.toString()
                            .contains("bggpassword")
                    ) {
                        _queryState.emit(Resource.success(true))
                    } else {
                        _queryState.emit(
                            Resource.error("Response string does not contain login success words", false)
                        )
                    }
                } else if (anResponse.okHttpResponse.code == Constants.HTTP_RESPONSE_CODE_INFO) {
                    _queryState.emit(
                        Resource.loading(false)
                    )
                } else {
                    _queryState.emit(
                        Resource.error("Response string does not contain login success words", false)
                    )
                }
            } else {
                // A null response or a missing OkHttp response means the request got no answer to
                // inspect.
                _queryState.emit(
                    Resource.error("Error using url for login, site must be down or no network", false)
                )
            }
        }
    }
}
