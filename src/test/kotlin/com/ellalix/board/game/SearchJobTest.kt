/*
 * Robolectric tests of searching from the Search tab. A term typed into the search field and sent
 * with the search action either opens the generic result list or leaves the screen as it is. Each
 * term that is kept shows as a breadcrumb in the recent-searches area and is saved in Prefs. The
 * tests open a result, walk back, rerun a search from its breadcrumb and clear all breadcrumbs.
 */
package com.ellalix.board.game

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.ellalix.board.game.utils.Prefs
import com.ellalix.board.game.views.fragments.details.DetailFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Search from the Search tab (job 7). */
class SearchJobTest : AppTest() {
    /**
     * Set by openSearch; nav and here read it, so each test calls openSearch first.
     */
    private lateinit var activity: Activity
    private val nav get() = Navigation.findNavController(activity, R.id.nav_host_fragment)
    private val here get() = nav.currentDestination?.id

    private fun openSearch() {
        activity = launchHome()
        activity.findViewById<View>(R.id.navigation_search).performClick()
        waitUntil { here == R.id.navigation_search }
    }

    private fun search(term: String) {
        val field = activity.findViewById<EditText>(R.id.tiet_fragment_search_edit_text)
        field.setText(term)
        // Follows the same path as pressing the keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** Waits until every request has been answered and its answer handled. */
    private fun settle() {
        // OkHttp's dispatcher counts the calls still running. Once none remain, idling the main
        // looper runs the answer listeners that the networking stub posts there.
        waitUntil { AndroidNetworking.getClient().dispatcher.runningCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun crumbs() = texts(activity.findViewById(R.id.fl_fragment_search_recent))

    private fun results(): RecyclerView {
        // A missing list counts as zero rows, so this waits until the list screen shows at least
        // one row.
        waitUntil { here == R.id.navigation_generic_list && activity.findViewById<RecyclerView>(R.id.rv_activity_generic_list)?.childCount ?: 0 > 0 }
        return activity.findViewById(R.id.rv_activity_generic_list)
    }

    @Test
    fun search() {
        openSearch()
        search("harbor")
        val list = results()
        assertEquals(listOf("Harbor Lights (2015)", "Harbor Lights: Night Market (2017)"), texts(list))
        // The second row is the expansion; its details screen must receive its id and type as
        // arguments.
        list.getChildAt(1).performClick()
        waitUntil { here == R.id.navigation_game_details }
        val args = DetailFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals(1004 to "boardgameexpansion", args.gameId to args.boardGameType)

        // Back twice: from the details to the list, then to the Search screen.
        activity.back()
        activity.back()
        assertEquals(listOf("harbor"), crumbs())
        // Tapping the breadcrumb runs its term again.
        activity.findViewById<ViewGroup>(R.id.fl_fragment_search_recent).getChildAt(0).performClick()
        assertEquals(2, results().adapter!!.itemCount)
        activity.back()
        // Clear all must empty both the shown breadcrumbs and the saved searches.
        activity.findViewById<View>(R.id.tv_filters_breadcrumbs_clear_all).performClick()
        assertEquals(listOf<String>() to setOf<String>(), crumbs() to Prefs(RuntimeEnvironment.getApplication()).searchesPrefs)
    }

    /**
     * No result: no breadcrumb, nothing opens. A new term with results becomes a breadcrumb kept in Prefs and opens
     * its primary names (once, whatever was searched before); a known term opens all results at once.
     */
    @Test
    fun newAndKnownTermsAndSavedSearches() {
        openSearch()
        search("zzz")
        // These searches open no screen, so settle is used instead of waiting for a destination.
        settle()
        search("hafenlichter") // Harbor Lights' alternate name: a result, but no primary name
        settle()
        assertEquals(listOf("hafenlichter") to R.id.navigation_search, crumbs() to here)
        search("stone")
        assertEquals(listOf("Stone Circle (2019)"), texts(results()))
        // The list is pushed on top of the Search screen, so Back returns there.
        assertEquals(R.id.navigation_search, nav.previousBackStackEntry?.destination?.id)
        activity.back()
        // Only which terms are kept is checked, not their order.
        assertEquals(setOf("hafenlichter", "stone"), crumbs().toSet())
        search("hafenlichter")
        assertEquals(listOf("Hafenlichter (2015)"), texts(results()))
    }
}
