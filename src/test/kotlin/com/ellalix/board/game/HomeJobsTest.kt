/*
 * Checks the home screen's hot games list, latest carousel and four link lists. These tests launch
 * the app for a stored user, wait until each RecyclerView holds the expected number of items,
 * click rows and then read either the details destination's arguments or the started intent. Two
 * tests call the repositories directly. One compares their results with the server replacement
 * running and stopped. The other wraps AndroidNetworking's OkHttp client so that the first answer
 * on the hot games and geeklist paths becomes a 203, and counts the requests.
 */
package com.ellalix.board.game

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.ellalix.board.game.data.home.GeekListItem
import com.ellalix.board.game.repositories.HotGamesRepository
import com.ellalix.board.game.repositories.LatestCarousalRepository
import com.ellalix.board.game.viewmodels.HotGamesUiState
import com.ellalix.board.game.viewmodels.LatestCarousalUiState
import com.ellalix.board.game.views.fragments.details.DetailFragmentArgs
import com.ellalix.board.game.views.fragments.home.HomeLatestCarousalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.SiteServer
import java.util.concurrent.CopyOnWriteArrayList

/** Home: hot games, the latest carousel and the link lists (jobs 4-6). */
class HomeJobsTest : AppTest() {
    private lateinit var activity: Activity
    private val nav get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    private fun startHome() {
        activity = launchHome()
    }

    /** The laid-out rows of the list [id] once it shows [count] items. */
    private fun rows(id: Int, count: Int): List<View> {
        // Also requires the adapter to report [count] items, so rows from an earlier, smaller list
        // cannot end the wait. childCount may still be below [count] when rows lie off screen.
        waitUntil { activity.findViewById<RecyclerView>(id)?.let { it.isShown && it.adapter?.itemCount == count && it.childCount > 0 } == true }
        val list = activity.findViewById<RecyclerView>(id)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun details(): DetailFragmentArgs {
        waitUntil { nav.currentDestination?.id == R.id.navigation_game_details }
        // Reads the arguments the click passed, from the back stack entry, the same way the
        // details screen does.
        return DetailFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
    }

    /**
     * Removes the intent it returns, so each check sees only the intent of the latest click.
     */
    private fun opened(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun hotGames() {
        startHome()
        val first = rows(R.id.rv_home_hot_games, 4)[0]
        assertEquals(listOf("1. Harbor Lights", "2015"), texts(first))
        waitUntil { first.findViewById<ImageView>(R.id.iv_row_home_hotgames_image).drawable != null }
        first.performClick()
        // A hot games row passes its item and its type to the details screen.
        assertEquals(1001 to "boardgame", details().let { it.hotGamesItem!!.id to it.boardGameType })

        // back() runs pending fragment transactions, so home is on screen again before the list is
        // looked up.
        activity.back()
        rows(R.id.rv_home_hot_games, 4)
        activity.findViewById<View>(R.id.tv_home_hot_games_seeall).performClick()
        // The see-all list holds the same four items as the hot games list on home.
        val all = rows(R.id.rv_activity_list, 4)
        assertEquals(listOf("Harbor Lights: Night Market", "2017"), texts(all[3]))
        all[3].performClick()
        // The fourth row is an expansion, so the details open with that type.
        assertEquals(1004 to "boardgameexpansion", details().let { it.hotGamesItem!!.id to it.boardGameType })
    }

    @Test
    fun latestCarousel() {
        startHome()
        val items = rows(R.id.rv_home_carousel, 3)
        assertEquals(listOf("Harbor Lights", "A coastal trading game"), texts(items[0]))
        waitUntil { items[0].findViewById<ImageView>(R.id.iv_row_homecarousel_image).drawable != null }
        items[1].performClick()
        // A carousel row passes its geeklist item instead of a hot games item.
        assertEquals(1003, details().geekListItem!!.objectid)

        activity.back()
        rows(R.id.rv_home_carousel, 3)
        val carousel = activity.findViewById<RecyclerView>(R.id.rv_home_carousel)
        // Swaps in an adapter from the fragment itself with one item built with "no separator" as
        // its last value. Its row shows only the name.
        carousel.adapter = FragmentManager.findFragment<HomeLatestCarousalFragment>(carousel)
            .GeekListItemAdapter(listOf(GeekListItem(1, "thing", "boardgame", 1001, "Harbor Lights", "bot", "", "", 0, 0, "no separator")))
        assertEquals(listOf("Harbor Lights"), texts(rows(R.id.rv_home_carousel, 1)[0]))
    }

    @Test
    fun linkLists() {
        startHome()
        fun open(link: Int): List<View> {
            // Each link is opened from home, so any list already open is left first.
            if (nav.currentDestination?.id != R.id.navigation_home) activity.back()
            activity.findViewById<View>(link).performClick()
            return rows(R.id.rv_activity_list, 3)
        }
        val news = open(R.id.tv_fragment_home_news)
        // The middle news row shows no text, only an image.
        assertEquals(listOf(listOf("Board game news"), listOf(), listOf("Convention calendar")), news.map { texts(it) })
        assertTrue(news.all { it.findViewById<ImageView>(R.id.iv_activity_news_list).drawable != null })
        news[2].performClick()
        // The link is read from the same string array the screen uses, so the check does not
        // depend on the array's contents.
        assertEquals(activity.resources.getStringArray(R.array.news_list_activity_links)[2], opened().dataString)

        val channels = open(R.id.tv_fragment_home_youtube)
        assertEquals(listOf("Tabletop Tutorials", "Playthrough Night", "Rules in Five"), channels.flatMap { texts(it) })
        channels[1].performClick()
        assertEquals("https://video.example.com/c/playthrough-night", opened().dataString)

        val sites = open(R.id.tv_fragment_home_websites)
        // The first two sites show only an image and the third only text, as the next line's
        // visibility check confirms.
        assertEquals(listOf(listOf(), listOf(), listOf("Rules Archive")), sites.map { texts(it) })
        assertEquals(listOf(true, true, false), sites.map { it.findViewById<View>(R.id.iv_activity_websites_list).isShown })
        sites[0].performClick()
        assertEquals("https://tabletopweekly.example.com", opened().dataString)

        val podcasts = open(R.id.tv_fragment_home_podcasts)
        assertEquals(listOf("Tabletop Talk", "Meeple Minutes", "The Strategy Corner"), podcasts.flatMap { texts(it) })
        podcasts[2].performClick()
        // The podcast intent carries an audio type along with its URL.
        assertEquals("https://audio.example.org/strategy-corner/episode-1.mp3" to "audio/*", opened().let { it.dataString to it.type })
    }

    /** 200 gives the hot games and the first geeklist item of each image; no answer from the site gives Error. */
    @Test
    fun answers() {
        // The repositories are called directly, with the server replacement answering, and the
        // results are checked against each UI state.
        SiteServer.start()
        val latest = LatestCarousalRepository().getLatestCarousal() as LatestCarousalUiState.Success
        assertEquals(listOf(1100001, 1100002, 1100003), latest.latestList.map { it.id })
        assertTrue(HotGamesRepository().getHotGames() is HotGamesUiState.Success)
        // With the server stopped, both repositories report Error instead of throwing.
        SiteServer.stop()
        assertTrue(HotGamesRepository().getHotGames() is HotGamesUiState.Error)
        assertTrue(LatestCarousalRepository().getLatestCarousal() is LatestCarousalUiState.Error)
    }

    /** A 203 answer (here: a proxy marks the server's first answer non-authoritative) makes home ask again. */
    @Test
    fun answer203Reloads() {
        val asked = CopyOnWriteArrayList<String>()
        val client = AndroidNetworking.getClient().newBuilder().addInterceptor { chain ->
            val path = chain.request().url.encodedPath.also { asked += it }
            val answer = chain.proceed(chain.request())
            // A count of exactly 1 marks the first request for that path. Only that answer is
            // turned into a 203, and any later one passes through unchanged.
            if ((path.endsWith("/hot") || "/geeklist/" in path) && asked.count { it == path } == 1) answer.newBuilder().code(203).build() else answer
        }.build()
        // Installed before the launch, so that home's requests go through the interceptor.
        AndroidNetworking.initialize(RuntimeEnvironment.getApplication(), client)
        startHome()
        rows(R.id.rv_home_hot_games, 4)
        rows(R.id.rv_home_carousel, 3)
        // Each path is asked twice, first for the 203 answer and then again for the real one.
        assertEquals(listOf(2, 2), listOf("/xmlapi2/hot", "/xmlapi/geeklist/187993").map { p -> asked.count { it == p } })
    }
}
