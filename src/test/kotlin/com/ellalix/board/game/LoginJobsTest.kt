/*
 * Robolectric tests of the login path. Each test starts the app with the AppTest helpers, then
 * fills or cancels the login dialog or runs UserLoginRepository directly. It then checks the
 * navigation destination and what was stored in Prefs, the cookie store and analytics. Login
 * finishes in the background, so each check after an action first waits for the screen or value it
 * expects.
 */
package com.ellalix.board.game

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import com.androidnetworking.AndroidNetworking
import com.ellalix.board.game.repositories.UserCollectionRepository
import com.ellalix.board.game.repositories.UserLoginRepository
import com.ellalix.board.game.utils.Prefs
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.server.SiteServer

class LoginJobsTest : AppTest() {

    /**
     * Builds a new Prefs on each read, so each assertion reads what is stored at that moment.
     */
    private val prefs get() = Prefs(RuntimeEnvironment.getApplication())

    /**
     * Null until the nav host has a current destination.
     */
    private fun Activity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    /**
     * Fills the shown login dialog and presses its positive button; the cast and the !! fail the
     * test when no such dialog or field is shown.
     */
    private fun logIn(user: String, password: String) {
        val dialog = dialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.ed_dialog_login_userid)!!.setText(user)
        dialog.findViewById<EditText>(R.id.ed_dialog_login_pwd)!!.setText(password)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun firstStartLogsInAndOpensHome() {
        val activity = launch()
        logIn("alice", "meeple-pass")
        waitUntil { activity.destination() == R.id.navigation_home }
        assertEquals("alice", prefs.userLogInName)
        assertEquals("meeple-pass", prefs.userCreds)
        // The site's login answer must have left a cookie named bggpassword in the app's cookie
        // store.
        assertTrue(MainApplication.cookieStore.values.flatten().any { it.name == "bggpassword" })
        assertNull(AndroidNetworking.getLogLevel()) // a release build logs no requests
    }

    @Test
    fun emptyFieldDoesNothingAndCancelClosesTheApp() {
        val activity = launch()
        logIn("alice", "")
        // There is nothing to wait for, since an empty password starts no login: the app stays on
        // the splash and stores no name.
        waitUntil { true }
        assertEquals(R.id.navigation_splash, activity.destination())
        assertEquals("", prefs.userLogInName)

        // No user is stored yet, so the second start shows the login dialog again, and its Cancel
        // button must finish the activity.
        val again = launch()
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { again.isFinishing }
    }

    @Test
    fun wrongPasswordClearsTheUserAndAsksAgain() {
        // The app tries the stored wrong credentials at start; the failure clears both stored
        // values and opens the dialog screen.
        storeUser("alice", "wrong")
        val activity = launch()
        waitUntil { activity.destination() == R.id.navigation_dialogs }
        assertEquals("", prefs.userLogInName)
        assertEquals("", prefs.userCreds)
        waitUntil { dialog()?.findViewById<EditText>(R.id.ed_dialog_login_userid) != null }

        // The retry's result alone counts: the earlier error opens no second dialog, and the earlier
        // attempt neither stores its password nor opens home once more.
        logIn("alice", "meeple-pass")
        waitUntil { activity.destination() == R.id.navigation_home }
        assertEquals("alice" to "meeple-pass", prefs.userLogInName to prefs.userCreds)
        // With no entry below home, Back cannot lead to the splash or the login dialog.
        assertNull(activity.findNavController(R.id.nav_host_fragment).previousBackStackEntry)
        // Exactly one login dialog over the whole test: the one opened after the failed start-up
        // attempt.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.ed_dialog_login_userid) != null })
    }

    @Test
    fun returningUserLoadsCollectionAndOpensHome() {
        launchHome("bob", "dice-pass")
        // The logged-in name becomes the analytics user id.
        assertEquals("bob", Firebase.analytics.userId)
        val collection = GlobalContext.get().get<UserCollectionRepository>().liveData
        // Takes the repository from the Koin graph and waits until its collection for bob holds at
        // least one item.
        waitUntil { !collection.value.isNullOrEmpty() }
    }

    @Test
    fun loginWithTheSiteDownIsAnError() = runBlocking {
        // Starts the app first, then stops the stub site so the login request gets no connection;
        // runBlocking waits for launchQuery before its error message is read.
        launch()
        SiteServer.stop()
        val repository = UserLoginRepository()
        repository.launchQuery("alice", "meeple-pass")
        assertEquals("Error using url for login, site must be down or no network", repository.queryState.value.message)
    }
}
