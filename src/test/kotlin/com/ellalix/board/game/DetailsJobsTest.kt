/*
 * Drives the game details screen, the lists it opens and the web page screen as a user would. Each
 * test reaches home for a stored user, navigates to a game and waits until the repository has
 * reloaded it. It then taps links, rows and buttons and checks titles, row texts, started intents
 * and loaded URLs against the server replacement's data. Every helper reads the lateinit activity,
 * so home or openGame must run first. The last test skips the screens: it builds
 * BoardGameViewModel over parsed XML.
 */
package com.ellalix.board.game

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellalix.board.game.custom.DetailSectionHeaderLink
import com.ellalix.board.game.custom.Resource
import com.ellalix.board.game.custom.Status
import com.ellalix.board.game.data.forums.Forum
import com.ellalix.board.game.data.forums.ForumThread
import com.ellalix.board.game.data.games.BoardGameResponseBuilder
import com.ellalix.board.game.data.games.BoardGamesResponse
import com.ellalix.board.game.data.games.Video
import com.ellalix.board.game.repositories.BoardGameRepository
import com.ellalix.board.game.repositories.UserCollectionRepository
import com.ellalix.board.game.viewmodels.BoardGameViewModel
import com.ellalix.board.game.views.fragments.details.DetailFragmentArgs
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.json.XML
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** Game details (job 8), the lists they open (job 9) and the web page screen (job 10). */
class DetailsJobsTest : AppTest() {
    /**
     * Set only by home. Any helper used before it throws an UninitializedPropertyAccessException.
     */
    private lateinit var activity: AppCompatActivity
    /**
     * A getter, so the nav controller is looked up again at each use.
     */
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    private val title get() = activity.supportActionBar?.title.toString()
    /**
     * Taken from Koin's global context, so this is the same repository instance the details screen
     * loads into. details compares it by identity to notice a reload.
     */
    private val game get() = GlobalContext.get().get<BoardGameRepository>().gameData.value
    private fun <T : View> find(id: Int): T? = activity.findViewById(id)
    private fun shown(id: Int) = find<View>(id)?.isShown == true
    /**
     * getChildAt counts laid-out child views, not adapter positions, so row(0) is the first row on
     * screen.
     */
    private fun row(n: Int): View = find<RecyclerView>(R.id.rv_activity_generic_list)!!.getChildAt(n)
    /**
     * On a section header, the tap must reach its link view. Any other view is returned as it is.
     */
    private fun link(id: Int): View = find<View>(id)!!.let { (it as? DetailSectionHeaderLink)?.linkView ?: it }
    /**
     * isOrWillBeHidden also holds while the hide animation is still running, so a check made just
     * after a click does not wait for the animation to end.
     */
    private val addButtonGone get() = find<FloatingActionButton>(R.id.fab_activity_detail_main)!!.isOrWillBeHidden

    private fun home(user: String = "alice", password: String = "meeple-pass") {
        activity = launchHome(user, password) as AppCompatActivity
        // Later checks of the add button therefore run against a collection that has already
        // loaded.
        waitUntil { GlobalContext.get().get<UserCollectionRepository>().liveData.value != null } // the returning user's collection
    }

    /** Runs [action], which shows a game's details, and waits until it has loaded the game afresh: each showing reloads it. */
    private fun details(action: () -> Unit) {
        // Taken before the action. Without it, the SUCCESS left over from an earlier showing would
        // end the wait at once.
        val before = game
        action()
        // All three must hold: a new Resource object, a finished load and the details container on
        // screen.
        waitUntil { game !== before && game?.status == Status.SUCCESS && shown(R.id.ll_activity_detail_container) }
    }

    /** Opens a game's details the way home does. */
    private fun openGame(id: Int, user: String = "alice", password: String = "meeple-pass") {
        home(user, password)
        details { nav.navigate(R.id.action_home_to_game_details, DetailFragmentArgs(null, null, "boardgame", id).toBundle()) }
    }

    /** Taps [view], waits for the screen or intent it leads to and returns the intent's data and type, if any. */
    private fun tap(view: View): String? {
        // Compares back stack entries, not destinations, so reopening the same kind of screen
        // still counts as a change.
        val from = nav.currentBackStackEntry
        view.performClick()
        // peek leaves the started intent queued, so the next line can still take it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null || nav.currentBackStackEntry != from }
        // nextStartedActivity removes the intent, so a later tap cannot see it. The result is null
        // when the tap only navigated, and callers then read the screen instead, for example
        // through web().
        return shadowOf(activity).nextStartedActivity?.let { "${it.data} ${it.type}" }
    }

    /** The shown list's title and its rows' texts. */
    private fun list(): Pair<String, List<List<String>>> {
        // The rows arrive asynchronously, so the wait lasts until the list is shown and has at
        // least one laid-out child.
        waitUntil { find<RecyclerView>(R.id.rv_activity_generic_list)?.let { it.isShown && it.childCount > 0 } == true }
        val rv = find<RecyclerView>(R.id.rv_activity_generic_list)!!
        return title to (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    /** The shown web page's title and loaded URL. */
    private fun web(): String {
        waitUntil { shown(R.id.wv_activity_webview) }
        // Robolectric loads no page, so the shadow WebView's last requested URL stands for what
        // was opened.
        return "$title ${shadowOf(find<WebView>(R.id.wv_activity_webview)!!).lastLoadedUrl}"
    }

    /** The forums section is bound once the game's forums have arrived. */
    private fun waitForums() = waitUntil { find<DetailSectionHeaderLink>(R.id.shl_activity_detail_forums)!!.linkView.text.isNotEmpty() }

    @Test
    fun gameDetails() {
        // More than one child in the reviews container, the main picture drawn and the forums
        // bound together mean every section is filled before the texts are compared.
        openGame(1001) // alice owns it
        waitUntil { find<ViewGroup>(R.id.ll_activity_detail_reviews_container)!!.childCount > 1 &&
                find<ImageView>(R.id.iv_activity_detail_main_picture)!!.drawable != null }
        waitForums()
        assertEquals("Harbor Lights", title)
        // texts() walks the tree in layout order and skips hidden and blank views, so this list
        // fixes both the content and the order of the sections.
        assertEquals(listOf("2015", "Family Rank", "8", "Overall Rank", "42", "Players", "2 - 4 (best: 3)", "Playing time", "60",
            "Ages", "10", "Game Info", "Difficulty: Medium-Light",
            "Build lighthouses along a busy coast and guide the trading ships home before the fog rolls in.",
            "Rated by 5214 users", "View 3 comments", "Prices", "3", "$27.00", "See prices", "Harbor Lights review: light in the fog",
            "Harbor Lights: Night Market", "Videos", "All videos", "Forums", "All forums", "Blogs", "All blogs", "Files", "All files",
            "Podcasts", "All podcasts"), texts(find(R.id.cord_activity_detail)!!))
        // The chart values sit in each PieChart's description. texts() cannot see them, because a
        // PieChart is not a TextView.
        assertEquals(listOf("7.520", "7.310", "2.1"), listOf(R.id.pie_activity_detail_chart1, R.id.pie_activity_detail_chart2,
            R.id.pie_activity_detail_chart3).map { find<PieChart>(it)!!.description.text })
        assertTrue(addButtonGone) // an owned game has no add button

        // Each section opens its list; its first row shows the item and a tap on it does its action.
        for ((section, shows, does) in listOf(
            Triple(R.id.shl_activity_detail_forums, "Forums: Harbor Lights" to listOf("General (3)", "Post here for general discussion about this game"), null),
            Triple(R.id.tv_activity_detail_view_comments, "User Ratings & Comments" to listOf("8", "alice", "Tense and quick, great with three."), null),
            Triple(R.id.shl_activity_detail_videos, "Videos: Harbor Lights" to listOf("Harbor Lights in ten minutes", "review"), "vnd.youtube:hl10minrev null"),
            Triple(R.id.shl_activity_detail_blogs, "Blogs - Harbor Lights" to listOf("Designing the fog deck", "mara_l", "2023-09-01 10:00:00"),
                "Designing the fog deck http://www.boardgamegeek.com/blogpost/800101"),
            Triple(R.id.shl_activity_detail_files, "Files - Harbor Lights" to listOf("Player aid", "One page summary of a round.",
                "rules_rob - 2023-07-04 10:00:00 - English", "31", "4"), "Player aid http://www.boardgamegeek.com/filepage/900101"),
            Triple(R.id.shl_activity_detail_podcasts, "Podcasts - Harbor Lights" to listOf("Episode 12: Lighthouses and logistics", "Dice at Dusk",
                "2024-01-20 06:00:00"), "https://www.boardgamegeek.com/podcasts/episode950102.mp3 audio/*"),
        )) {
            // link() picks the header's link view, and tap waits until the list screen replaces
            // the details.
            tap(link(section))
            assertEquals(shows, list().let { (listTitle, rows) -> listTitle to rows[0] })
            // If the row started an activity, tap returns the intent's data and type. Otherwise
            // the row opened the web screen, and web() gives its title and URL instead.
            if (does != null) assertEquals(does, tap(row(0)) ?: web())
            // From the web page, two backs lead to the details: one to the list and one to the
            // details. Each return reloads the game, which is why it goes through details.
            details { repeat(if (shown(R.id.wv_activity_webview)) 2 else 1) { activity.onBackPressed() } }
        }

        // The reviews are bound again after the reload, so this wait repeats the earlier one.
        waitUntil { find<ViewGroup>(R.id.ll_activity_detail_reviews_container)!!.childCount > 1 }
        // The second child is the review that the earlier text list shows first under the prices.
        tap(find<ViewGroup>(R.id.ll_activity_detail_reviews_container)!!.getChildAt(1))
        assertEquals("Harbor Lights review: light in the fog https://www.boardgamegeek.com/weblink/700101", web())
        details { activity.onBackPressed() }
        // Clicking the first expansion opens its own details, so the wait is for that game to
        // load.
        details { find<ViewGroup>(R.id.ll_activity_detail_expansion_container)!!.getChildAt(0).performClick() }
        assertEquals("Harbor Lights: Night Market", title)
        assertFalse(shown(R.id.ll_activity_detail_expansion_container)) // an expansion lists no expansions
        // tap returns as soon as the back stack changes, even for an empty list, and the title
        // check confirms which screen opened.
        tap(find(R.id.tv_activity_detail_view_comments)!!) // it has no comments
        waitUntil { title == "User Ratings & Comments" }
    }

    @Test
    fun listsFromSearch() {
        home()
        find<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_search
        waitUntil { shown(R.id.tiet_fragment_search_edit_text) }
        // Sends the search action as the keyboard would, which the search screen answers with its
        // results list.
        find<EditText>(R.id.tiet_fragment_search_edit_text)!!.apply { setText("harbor") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("Search Results" to listOf(listOf("Harbor Lights (2015)"), listOf("Harbor Lights: Night Market (2017)")), list())
        // The first result opens the details of the game listed first.
        details { row(0).performClick() }
        waitForums()
        tap(link(R.id.shl_activity_detail_forums))
        // The first forum's row opens its list of threads.
        tap(row(0))
        assertEquals("General Forums: Harbor Lights" to listOf(listOf("Best opening move? (2)", "alice - Mar 2,  2024"),
            listOf("Components look lovely (1)", "carla - Feb 10,  2024")), list())
        // The first thread opens its list of posts.
        tap(row(0))
        assertEquals("Best opening move?" to listOf(listOf("Best opening move? (alice)", "I always build on the northern cape first. Thoughts?"),
            listOf("Re: Best opening move? (bob)", "The southern cape gives more ships early on.")), list())
        // The second post opens in the web screen at its own anchor.
        tap(row(1))
        assertEquals("Re: Best opening move? https://www.boardgamegeek.com/thread/500101/article/600102#600102", web())
    }

    @Test
    fun webPage() {
        openGame(1002)
        // The prices link opens the web screen, not a list.
        tap(find(R.id.tv_activity_detail_section_header_prices_link)!!)
        assertEquals("Prices: Stone Circle https://www.boardgameprices.com", web())
    }

    @Test
    fun oneBlogPostAndOneEpisodeOpenTheirLists() {
        openGame(1002) // one blog post and one podcast episode, each answered as a one-element array
        tap(link(R.id.shl_activity_detail_blogs))
        assertEquals("Blogs - Stone Circle" to listOf(listOf("Ten games of Stone Circle", "dmitri", "2023-01-05 10:00:00")), list())
        // Going back reloads the details, so it goes through details before the next link is
        // tapped.
        details { activity.onBackPressed() }
        tap(link(R.id.shl_activity_detail_podcasts))
        assertEquals("Podcasts - Stone Circle" to listOf(listOf("Episode 7: Abstracts we love", "Dice at Dusk", "2023-03-03 06:00:00")), list())
    }

    @Test
    fun addToCollectionSendsTheLoginCookie() {
        // This user does not own game 1002, so the add button must show.
        openGame(1002, "bob", "dice-pass") // not in bob's collection
        assertFalse(addButtonGone)
        // The main button opens the extra buttons, and the add button among them starts the
        // request.
        find<View>(R.id.fab_activity_detail_main)!!.performClick()
        find<View>(R.id.fab_activity_detail_fab_add)!!.performClick()
        waitUntil { addButtonGone } // only once the server, which wants bob's login cookie, answered " saved"
    }

    @Test
    fun loggedOutUserGetsTheLoginShortcut() {
        home("bob", "dice-pass")
        storeUser("", "") // as Log out does
        // Navigates again after the logout so that the details screen reads the emptied login.
        details { nav.navigate(R.id.action_home_to_game_details, DetailFragmentArgs(null, null, "boardgame", 1002).toBundle()) }
        find<View>(R.id.fab_activity_detail_main)!!.performClick()
        // The login shortcut counts as offered when its row has an animation set and its button
        // accepts clicks.
        assertTrue(find<View>(R.id.ll_activity_detail_fab_login)!!.animation != null && find<View>(R.id.fab_activity_detail_fab_login)!!.isClickable)
    }

    @Test
    fun listShowsTheFirstKnownKind() {
        home()
        // Uses the keys GenericListFragmentArgs reads, with the items under "ListItems" beside
        // them. Each call pushes a new list screen.
        val open = { items: ArrayList<out Parcelable> ->
            nav.navigate(R.id.action_to_generic_list, bundleOf("title" to "List", "url" to "", "ListItems" to items))
        }
        // A thread followed by a forum; the assertion below expects only the forum's row.
        open(arrayListOf(ForumThread("500101", "Best opening move?", "alice", "2", "Sat, 02 Mar 2024 11:30:00 +0000"),
            Forum(30101, 0, "General", 0, "All about it", 1, 3, "", null, null)))
        assertEquals("List" to listOf(listOf("General (3)", "All about it")), list())

        // Only YouTube videos are listed; without a YouTube app a tap opens the video's web page.
        val youtube = "https://www.youtube.com/watch?v=abc"
        // The same link fills two of the Video's fields, so the row shows it as the video's text.
        val video = { link: String -> Video("1", link, "review", "English", link, "tess", "2", "2024-01-01", null) }
        open(arrayListOf(video("https://vimeo.com/1"), video(youtube)))
        assertEquals("List" to listOf(listOf(youtube, "review")), list())
        // With checkActivities on, Robolectric refuses any intent that nothing resolves.
        // Registering a browser for the watch URL leaves the plain web intent as the only one that
        // can start.
        shadowOf(activity.application).checkActivities(true)
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(youtube)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // The started intent carries the watch URL and no type.
        assertEquals("$youtube null", tap(row(0)))

        // A bare Bundle is Parcelable but matches neither kind above; the check that follows
        // expects an error dialog.
        open(arrayListOf(Bundle()))
        waitUntil { dialog() != null }
        assertEquals("Error", texts(dialog()!!.window!!.decorView)[0])
    }

    /** The view model over a game parsed from [xml], the inside of its thing item, as the repository stores it. */
    private fun game(xml: String): BoardGameViewModel {
        // Wraps the fragment in an items element holding one item of type boardgame and id 9, then
        // converts it to JSON with org.json's XML, as the repository's answer would be.
        val json = XML.toJSONObject("<items><item type=\"boardgame\" id=\"9\">$xml</item></items>").toString()
        val repo = BoardGameRepository()
        // Parsed with the app's own Gson setup and stored as a successful Resource, so the view
        // model finds a loaded game.
        repo.gameData.value = Resource.success(BoardGameResponseBuilder().gson.fromJson(json, BoardGamesResponse::class.java).items.item[0])
        return BoardGameViewModel(repo)
    }

    @Test
    fun boardGameViewModelRules() {
        // The XML parser turns "&amp;amp;" into "&amp;", so getting "&" back means
        // getBoardGameName decodes entities once more.
        val full = game("""<name type="alternate" value="Zwei"/><name type="primary" value="Tom &amp;amp; Jerry"/>
            <poll name="suggested_numplayers"><results numplayers="2"><result value="Best" numvotes="10"/><result value="Recommended" numvotes="1"/></results>
            <results numplayers="3"><result value="Recommended" numvotes="30"/><result value="Best" numvotes="10"/></results></poll>
            <link type="boardgameexpansion" id="11" value="X1"/><link type="boardgamecategory" id="12" value="C"/>
            <link type="boardgameexpansion" id="13" value="X2"/>
            <marketplacelistings><listing><price currency="EUR" value="10.00"/></listing><listing><price currency="USD" value="20.00"/></listing>
            <listing><price currency="USD" value="9.50"/></listing></marketplacelistings>
            <statistics><ratings><ranks><rank name="abstracts" value="5"/><rank name="thematic" value="7"/></ranks>
            <averageweight value="3.75"/></ratings></statistics>""")
        assertEquals("Tom & Jerry", full.getBoardGameName())
        // Both counts get 10 Best votes. The 30 Recommended votes for three players do not break
        // the tie.
        assertEquals("2", full.getBoardGameRecommendedPlayers()) // a tie keeps the fewer players
        // Only abstracts and thematic are ranked, so overall and family come back as "0".
        assertEquals(listOf("5", "0", "0", "7"), full.getRanks().let { listOf(it.abstract, it.overall, it.family, it.thematic) })
        // An average weight of 3.75 gives this label.
        assertEquals("Difficulty: Medium-Heavy", full.getDifficultyName())
        assertEquals("$9.50", full.getLowestPrice()) // the cheapest USD listing
        // Keyed by link id; the category link with id 12 is left out.
        assertEquals(mapOf(11 to "X1", 13 to "X2"), full.getExpansions())

        val bare = game("""<name type="primary" value="Bare"/><poll name="suggested_numplayers">
            <results numplayers="1"><result value="Best" numvotes="0"/><result value="Recommended" numvotes="5"/></results>
            <results numplayers="2"><result value="Best" numvotes="0"/><result value="Recommended" numvotes="5"/></results></poll>
            <poll name="language_dependence"><results><result level="1" value="No necessary in-game text" numvotes="3"/></results></poll>
            <statistics><ratings><usersrated value="0"/></ratings></statistics>""")
        // Both counts have zero Best votes, so the tie keeps one player.
        assertEquals("1", bare.getBoardGameRecommendedPlayers())
        assertEquals(listOf("0", "0", "0", "0"), bare.getRanks().let { listOf(it.abstract, it.overall, it.family, it.thematic) })
        // With no average weight, the difficulty is an empty string.
        assertEquals("", bare.getDifficultyName())
        // With no listings at all, the lowest price falls back to zero dollars.
        assertEquals("$0.00", bare.getLowestPrice())
        // With no expansion links, the map is empty.
        assertEquals(emptyMap<Int, String>(), bare.getExpansions())
    }
}
