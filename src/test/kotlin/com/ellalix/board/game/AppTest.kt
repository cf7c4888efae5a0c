package com.ellalix.board.game

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import com.ellalix.board.game.utils.Prefs
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.SiteServer

/** Drives the app under Robolectric, as a user would, against the site's server replacement. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /** Each test's MainApplication starts Koin again. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /** Stores a returning user, as a login does. */
    fun storeUser(name: String, password: String) {
        val prefs = Prefs(RuntimeEnvironment.getApplication())
        prefs.userLogInName = name
        prefs.userCreds = password
    }

    /** Starts the server replacement and launches the manifest's launcher activity through MainApplication. */
    fun launch(): Activity {
        SiteServer.start()
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /** Runs the main looper until [done] holds: answers arrive from OkHttp's threads. */
    fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Launches the app for a returning user and waits for home. */
    fun launchHome(user: String = "alice", password: String = "meeple-pass"): Activity {
        storeUser(user, password)
        val activity = launch()
        waitUntil { Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id == R.id.navigation_home }
        return activity
    }

    /** Back, with the screen left at once, before a late answer reaches it. */
    fun Activity.back() {
        onBackPressed()
        (this as AppCompatActivity).supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.executePendingTransactions()
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts of the shown TextViews below [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
