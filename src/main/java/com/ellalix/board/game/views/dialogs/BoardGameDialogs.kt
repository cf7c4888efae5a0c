/*
 * Builds the app's Material alert dialogs and runs the login that the login dialog starts. Each
 * create method returns a builder that has not been shown, so the caller decides when to show it.
 * In the login dialog, the positive button reads the two text fields and, if both hold text,
 * launches logUserIn. logUserIn starts the view model's login and waits on its UI state until a
 * non-loading result arrives. It then stores or clears the credentials in Prefs and navigates,
 * with the type string passed in as the source deciding the route.
 */
package com.ellalix.board.game.views.dialogs

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ellalix.board.game.R
import com.ellalix.board.game.utils.Prefs
import com.ellalix.board.game.viewmodels.LoginUiState
import com.ellalix.board.game.viewmodels.UserLoginViewModel
import com.ellalix.board.game.views.fragments.MaterialDialogFragmentArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Keeps no state besides the injected Prefs, which logUserIn clears on an error and fills on a
 * successful login.
 */
class BoardGameDialogs : KoinComponent {
    // Injects the Preferences of the application for use wherever needed
    private val prefs by inject<Prefs>()

    /**
     * Builds a MaterialAlertDialog asking the user to confirm logging out
     */
    fun createLogoutDialog(
        context: Context,
        listener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener
    ): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.dialog_user_logout_title)
            .setMessage(R.string.dialog_user_logout_message)
            .setPositiveButton(R.string.dialog_user_logout_button_positive, listener)
            .setNegativeButton(R.string.dialog_button_negative_cancel, negativeListener)
            .setCancelable(true)
    }

    /**
     * Builds an informational dialog whose only button dismisses it; the title and message are
     * literal text rather than string resources.
     */
    fun createComingSoon(context: Context): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(context)
            .setTitle("Coming Soon")
            .setMessage("New features are being added soon to enable this item.")
            .setPositiveButton(R.string.dialog_button_positive_okay) { dialog,  _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
    }

    /**
     * Follows the same pattern as createComingSoon, adding the platform's error icon.
     */
    fun createErrorDialog(context:Context): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(context)
            .setTitle("Error")
            .setMessage("Something went wrong, Try Again")
            .setIcon(android.R.drawable.stat_notify_error)
            .setPositiveButton(R.string.dialog_button_positive_okay) { dialog,  _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
    }

    /**
     * Here type is compared with "loginFromSplash", and logUserIn later stores it as loggedInFrom.
     * It therefore decides both what Cancel does and where a successful login navigates. The
     * dialog is not cancelable, so only its two buttons close it.
     */
    fun createLoginDialog(
        appCompatActivity: AppCompatActivity,
        type:String,
        userLoginViewModel: UserLoginViewModel
    ): MaterialAlertDialogBuilder {
        val listener = DialogInterface.OnClickListener { dialogInterface, _ ->
            val dialog = dialogInterface as AlertDialog
            val userIdField = dialog.findViewById<EditText>(R.id.ed_dialog_login_userid)
            val passwordField = dialog.findViewById<EditText>(R.id.ed_dialog_login_pwd)
            val userId = userIdField?.text?.toString() ?: ""
            val password = passwordField?.text?.toString() ?: ""
            // If either field is empty, no login is attempted, and the button still closes the
            // dialog as AlertDialog buttons do by default.
            if ((userId.isNotEmpty() && password.isNotEmpty())) {
                // The view model's scope keeps the login running after the dialog is gone and
                // cancels it when the view model is cleared.
                userLoginViewModel.viewModelScope.launch {
                    logUserIn(appCompatActivity, userLoginViewModel, userId, password, type)
                }
            }
        }
        val cancelListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            // Cancelling a login that started on the splash screen finishes the activity; from any
            // other source only the dialog closes.
            if(type == "loginFromSplash"){
                appCompatActivity.finish()
            }
        }

        return MaterialAlertDialogBuilder(appCompatActivity)
            .setTitle(R.string.dialog_user_login_title)
            .setMessage(R.string.dialog_user_login_message)
            .setView(R.layout.layout_dialog_login)
            .setPositiveButton(R.string.dialog_user_login_button_positive, listener)
            .setNegativeButton(R.string.dialog_button_negative_cancel,cancelListener)
            .setCancelable(false)
    }

    suspend fun logUserIn(appCompatActivity:AppCompatActivity,
                          userLoginViewModel: UserLoginViewModel,
                          userId: String,
                          userPwd: String,
                          fromDest: String
    ) {
        // loggedInFrom must be set before collection starts because the Error branch reads it to
        // rebuild the dialog's arguments.
        userLoginViewModel.init(userId, userPwd)
        userLoginViewModel.loggedInFrom = fromDest

        // The handlers write Prefs and drive the activity's NavController, so they run on the main
        // thread.
        withContext(Dispatchers.Main) {
            // Collects until the login's result has been handled, so each attempt ends its own
            // collector.
            userLoginViewModel.uiState.first {
                when (it) {
                    LoginUiState.Loading -> {
                        // Nothing is shown while the login is in progress
                    }
                    is LoginUiState.Error -> {
                        // Log out the user as there was an error somewhere
                        prefs.userLogInName = ""
                        prefs.userCreds = ""
                        // Whenever there is an error, we want the user to try and log in again
                        appCompatActivity.findNavController(R.id.nav_host_fragment).navigate(
                            R.id.action_dialog_material,
                            MaterialDialogFragmentArgs(userLoginViewModel.loggedInFrom).toBundle()
                        )
                    }
                    is LoginUiState.Success -> {
                        // When loggedIn is false, nothing is stored, but the navigation check
                        // below still runs.
                        if (it.loggedIn) {
                            // Remember the credentials of the logged in user
                            prefs.userLogInName = userId
                            prefs.userCreds = userPwd
                        }
                        // Only navigate to the next screen when the login did not start from settings
                        if (userLoginViewModel.loggedInFrom != "loginFromSettings") {
                            // Navigation fails if the nav host cannot be found, so log it instead of crashing
                            try{
                                // For example, "loginFromSplash" moves from the splash screen to
                                // home, while "loginFromSettings" skips this block and stays on
                                // the current screen.
                                appCompatActivity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_splash_to_home)
                            }catch (e:Exception){
                                Timber.e("ALEX: Something errored in the finding of the nav comp")
                            }

                        }
                    }
                }
                // Loading yields false, so first keeps waiting; Error or Success yields true after
                // its branch has run. For a sequence Loading, Loading, Success, the first two are
                // skipped, and Success is handled and ends the wait.
                it !is LoginUiState.Loading
            }
        }

    }
}
