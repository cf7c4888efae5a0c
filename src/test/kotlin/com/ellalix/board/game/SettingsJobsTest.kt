/*
 * Robolectric tests for the Settings tab, the collection statistics screen and the top lists
 * screen, plus the DAO and view-model sums behind those statistics. The UI tests start logged in
 * as alice, tap rows and dialog buttons, and wait for destinations and texts. The data tests build
 * items by hand and check counts and averages on an in-memory Room database and on
 * UserCollectionViewModel. Two tests change the network: one delays part of the collection request
 * through an OkHttp interceptor, and one stops the stub site to force the fallback to stored
 * items.
 */
package com.ellalix.board.game

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.androidnetworking.AndroidNetworking
import com.ellalix.board.game.data.ObjectValue
import com.ellalix.board.game.data.useritems.CountAndAverage
import com.ellalix.board.game.data.useritems.Item
import com.ellalix.board.game.data.useritems.Rating
import com.ellalix.board.game.data.useritems.Stats
import com.ellalix.board.game.data.useritems.Status
import com.ellalix.board.game.data.useritems.UserCounts
import com.ellalix.board.game.data.useritems.UserItemsDB
import com.ellalix.board.game.data.useritems.UserItemsDao
import com.ellalix.board.game.repositories.UserCollectionRepository
import com.ellalix.board.game.utils.Prefs
import com.ellalix.board.game.viewmodels.SettingsFragmentViewModel
import com.ellalix.board.game.viewmodels.UserCollectionViewModel
import com.ellalix.board.game.views.activities.MainActivity
import com.ellalix.board.game.views.activities.lists.todo.BggTopListsActivity
import com.vorlonsoft.android.rate.AppRate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import stubs.server.SiteServer
import java.time.Duration

/** Jobs 11-13: settings, the collection screen and the top lists, and the rules they rest on. */
class SettingsJobsTest : AppTest() {

    /**
     * Set by openSettings or launchHome; nav reads it.
     */
    private lateinit var activity: MainActivity
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    /**
     * Looked up in the Koin graph on each use.
     */
    private val dao get() = GlobalContext.get().get<UserItemsDao>()

    /**
     * Advances the main looper's clock by 20 ms and runs what falls due, so delayed UI work makes
     * progress inside a waitUntil loop.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    private fun at(destination: Int) = nav.currentDestination?.id == destination
    private fun rowText(row: Int) = activity.findViewById<View>(row).findViewById<TextView>(R.id.row_text).text.toString()
    private fun tap(view: Int) = activity.findViewById<View>(view).performClick()
    private fun press(button: Int) = (dialog() as AlertDialog).getButton(button).performClick()
    /**
     * The launch count that AppRate keeps in its own shared preferences file; it rises each time
     * the rate prompt is set up.
     */
    private fun rateLaunches() = activity.getSharedPreferences("androidrate_pref_file", 0).all["androidrate_launch_times"]

    /** alice starts logged in, waits for home and opens the Settings tab. */
    private fun openSettings() {
        ReflectionHelpers.setStaticField(AppRate::class.java, "singleton", null) // kept from an earlier test's app
        activity = launchHome() as MainActivity
        tap(R.id.navigation_settings)
        // Row 1 reads Log out once the logged-in state is shown.
        waitUntil { at(R.id.navigation_settings_frag) && rowText(R.id.bgg_settings_row1) == "Log out" }
    }

    @Test
    fun settingsRowsLogOutLogInAndOpenTheirScreens() {
        openSettings()
        // The first Settings visit counts one launch.
        assertEquals(1, rateLaunches())
        tap(R.id.bgg_settings_row4)
        // Row 4 opens the collection stats; 4 is alice's stored item count.
        waitUntil { at(R.id.navigation_stats) && dao.getUserGameStats().allTypes == 4 }
        activity.onSupportNavigateUp()
        waitUntil { at(R.id.navigation_settings_frag) }
        assertEquals("rate prompt configured on the new visit", 2, rateLaunches())

        // While logged in, row 1 asks before logging out; confirming clears the stored name and
        // deletes every stored item.
        tap(R.id.bgg_settings_row1)
        assertEquals(listOf("Log out", "Do you want to log out?", "Cancel", "Log out"), texts(dialog()!!.window!!.decorView))
        press(DialogInterface.BUTTON_POSITIVE)
        waitUntil { rowText(R.id.bgg_settings_row1) == "Log in" }
        assertEquals("" to 0, Prefs(activity).userLogInName to dao.getUserGameStats().allTypes)

        // When logged out, the same row opens the login dialog, and a correct login returns to
        // Settings.
        tap(R.id.bgg_settings_row1)
        waitUntil { at(R.id.navigation_dialogs) && dialog() != null }
        dialog()!!.findViewById<EditText>(R.id.ed_dialog_login_userid).setText("alice")
        dialog()!!.findViewById<EditText>(R.id.ed_dialog_login_pwd).setText("meeple-pass")
        press(DialogInterface.BUTTON_POSITIVE)
        waitUntil { at(R.id.navigation_settings_frag) && rowText(R.id.bgg_settings_row1) == "Log out" }

        // Row 2 shows a Coming Soon dialog whose positive button returns to Settings.
        tap(R.id.bgg_settings_row2)
        waitUntil { at(R.id.navigation_dialogs) && dialog() != null }
        assertEquals("Coming Soon", texts(dialog()!!.window!!.decorView).first())
        press(DialogInterface.BUTTON_POSITIVE)
        waitUntil { at(R.id.navigation_settings_frag) }

        // Row 3 opens the web view with the privacy policy page.
        tap(R.id.bgg_settings_row3)
        waitUntil { at(R.id.navigation_generic_webview) && activity.supportActionBar?.title == "Privacy Policy" }
        assertEquals("https://policies.example/privacy-policy", shadowOf(activity.findViewById<WebView>(R.id.wv_activity_webview)).lastLoadedUrl)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun collectionScreenShowsStatsAndRows() {
        openSettings()
        tap(R.id.bgg_settings_row4)
        val list = { activity.findViewById<RecyclerView>(R.id.rv_user_collection) }
        // frame() moves time on at each pass so that layout and loading can finish.
        waitUntil { frame(); at(R.id.navigation_stats) && list().childCount == 4 && dao.getUserGameStats().allTypes == 4 }
        assertEquals("alice's Collection", activity.supportActionBar?.title)
        // Worked figures for alice's four items: 3 board games plus 1 expansion make 4. Two items
        // are rated, one of each type, and their 8.00 and 7.00 average to 7.50.
        assertEquals(
            listOf(
                "Collection", "All", "4", "Board games", "3", "Expansions", "1",
                "Games Rated", "All", "2", "Board games", "1", "Expansions", "1",
                "Average Rating", "All", "7.50", "Board games", "8.00", "Expansions", "7.00"
            ),
            texts(activity.findViewById(R.id.collection_mainstats)) + texts(activity.findViewById(R.id.collection_games)) +
                texts(activity.findViewById(R.id.collection_rating))
        )
        // Waits until every row shows a photo before the row texts are read.
        waitUntil { frame(); (0 until 4).all { list().getChildAt(it).findViewById<ImageView>(R.id.photo_item).drawable != null } }
        // Compared as a set, since the row order is not checked.
        assertEquals(
            setOf(
                listOf("Harbor Lights", "2015", "own", "Plays:5"),
                listOf("Harbor Lights: Night Market", "2017", "own", "Plays:2"),
                listOf("Stone Circle", "2019", "own", "Plays:0"),
                listOf("Starfall Expedition", "2021", "wishlist", "Plays:0")
            ),
            (0 until 4).map { texts(list().getChildAt(it)) }.toSet()
        )
    }

    @Test
    fun collectionKeepsExpansionsAnsweredBeforeBaseGames() {
        // Replaces the client with one that holds back the collection request without a subtype
        // parameter for 500 ms, so the request that has one answers first. The stub's getClient
        // hands this client to every later request, and the repository must still end with all
        // four items.
        AndroidNetworking.initialize(RuntimeEnvironment.getApplication(), AndroidNetworking.getClient().newBuilder().addInterceptor { chain ->
            chain.request().url.let { if (it.encodedPath.endsWith("/collection") && it.queryParameter("subtype") == null) Thread.sleep(500) }
            chain.proceed(chain.request())
        }.build())
        launchHome()
        val collection = GlobalContext.get().get<UserCollectionRepository>().liveData
        waitUntil { collection.value?.size == 4 }
    }

    @Test
    fun collectionFallsBackToStoredItemsWhenTheSiteIsDown() {
        activity = launchHome() as MainActivity
        waitUntil { dao.getUserGameStats().allTypes == 4 } // stored by the splash
        // With the site stopped, the new repository's request fails; it must still publish the
        // four items stored in the same DAO.
        SiteServer.stop()
        val repository = UserCollectionRepository(dao)
        runBlocking { repository.getAllUserItems(activity.lifecycleScope, "alice") }
        waitUntil { repository.liveData.value != null }
        assertEquals(4, repository.liveData.value!!.size)
    }

    @Test
    fun topListsOpensWithTitleAndUp() {
        // setup() takes the activity through create, start and resume.
        val top = Robolectric.buildActivity(BggTopListsActivity::class.java).setup().get()
        assertEquals("Top Lists", top.title)
        assertTrue(top.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        // The Up button (android.R.id.home) must finish the activity.
        shadowOf(top).clickMenuItem(android.R.id.home)
        assertTrue(top.isFinishing)
    }

    /**
     * Builds an Item with the given owned flag, rating text and optional average, the average
     * wrapped in ObjectValue.
     */
    private fun item(collid: Int, subtype: String, own: Int, rating: String, average: String?) = Item(
        collid = collid, subtype = subtype, status = Status(own = own),
        stats = Stats(null, null, null, null, null, 0, Rating(rating, null, average?.let { ObjectValue(it) }, null, null, null))
    )

    @Test
    fun daoStatsCountRatedItemsByType() {
        // Main-thread queries are allowed so the DAO can be called straight from the test.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserItemsDB::class.java).allowMainThreadQueries().build()
        val dao = db.getUserItemsDao()
        // The second item with collid 4 replaces the first, so the rated items are 8, 7 and 6: all
        // 3 give 7.0, the board game 8.0 and the 2 expansions 6.5. The N/A item counts among the 4
        // items (2 of each type) but not in the ratings.
        listOf(
            item(1, "boardgame", 1, "8", null), item(2, "boardgame", 0, "N/A", null),
            item(3, "boardgameexpansion", 1, "7", null), item(4, "boardgameexpansion", 1, "5", null),
            item(4, "boardgameexpansion", 1, "6", null)
        ).forEach { dao.addUserItem(it) }
        assertEquals(listOf(CountAndAverage(3, 7.0), CountAndAverage(1, 8.0), CountAndAverage(2, 6.5)),
            listOf(dao.getAllGameStats(), dao.getAllBgStats(), dao.getAllExpStats()))
        assertEquals(UserCounts(4, 2, 2), dao.getUserGameStats())
        // After nukeAll, an empty table gives 0.0 averages rather than null.
        dao.nukeAll()
        assertEquals(CountAndAverage(0, 0.0) to UserCounts(0, 0, 0), dao.getAllGameStats() to dao.getUserGameStats())
        db.close()
    }

    @Test
    fun getDataCountsOwnedItemsAndAveragesRatedOnes() {
        // Ratings come from the averages, not the N/A user ratings, and include unowned items:
        // board games 7.0 and 8.0 give 7.5, the expansion gives 6.0, and all three give 7.0. Items
        // with no average are skipped. The owned board games 1 and 4 give 2, and the owned
        // expansion gives 1.
        val vm = UserCollectionViewModel(UserCollectionRepository(dao))
        val items = listOf(
            item(1, "boardgame", 1, "N/A", "7.0"), item(2, "boardgame", 0, "N/A", "8.0"),
            item(3, "boardgameexpansion", 1, "N/A", "6.0"), item(4, "boardgame", 1, "N/A", null), Item(subtype = "boardgame")
        )
        repeat(2) { vm.getData(items) } // the list's next emission gives the same figures
        assertEquals(listOf(2, 1), listOf(vm.getOverallSize(), vm.getExpansionSize()))
        assertEquals(listOf(7.0, 7.5, 6.0), listOf(vm.ratingsOverall, vm.ratingsBase, vm.ratingsExpansion))
        // With no average in the list, every rating is 0.0.
        val none = UserCollectionViewModel(UserCollectionRepository(dao)).apply { getData(listOf(item(1, "boardgame", 0, "N/A", null))) }
        assertEquals(listOf(0.0, 0.0, 0.0), listOf(none.ratingsOverall, none.ratingsBase, none.ratingsExpansion))
    }

    @Test
    fun noStoredLoginNameMeansLoggedOut() {
        // Idling the main looper lets bindLoginText publish its value; with no stored name the row
        // reads Log in.
        val vm = SettingsFragmentViewModel().apply { bindLoginText() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("" to "Log in", Prefs(RuntimeEnvironment.getApplication()).userLogInName to vm.loginText.value)
    }
}
