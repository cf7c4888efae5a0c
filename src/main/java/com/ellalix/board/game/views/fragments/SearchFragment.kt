/*
 * Runs the search screen: a typed or tapped term is sent to the backend, the XML reply is turned
 * into JSON and parsed with Gson into search items, and the results either add a breadcrumb or
 * open the generic list screen. Breadcrumb views in the flow layout are kept alongside the search
 * set in prefs; they are rebuilt from it when the view is created and cleared from both together.
 * primaryItems carries only the "primary" items, and observers registered before a search navigate
 * once on a non-empty value, then detach.
 */
package com.ellalix.board.game.views.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.ellalix.board.game.R
import com.ellalix.board.game.data.search.SearchItem
import com.ellalix.board.game.data.search.SearchResponse
import com.ellalix.board.game.data.search.SearchResponseBuilder
import com.ellalix.board.game.databinding.FragmentSearchBinding
import com.ellalix.board.game.repositories.api.getGamesBySearch
import com.ellalix.board.game.utils.Constants
import com.ellalix.board.game.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.apmem.tools.layouts.FlowLayout
import org.json.JSONException
import org.json.JSONObject
import org.json.XML
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.LinkedHashSet

class SearchFragment : Fragment(R.layout.fragment_search) {

    private lateinit var binding: FragmentSearchBinding
    private lateinit var flowLayout: FlowLayout
    private val prefs by inject<Prefs>()
    /**
     * Holds the latest results whose name type is "primary"; it is reset to an empty list after
     * each navigation, so a newly registered observer, which receives the current value at once,
     * ignores the stale value instead of navigating.
     */
    var primaryItems = MutableLiveData<List<SearchItem>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSearchBinding.bind(view)
        flowLayout = binding.flFragmentSearchRecent

        binding.tietFragmentSearchEditText.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // A term with no matching breadcrumb is searched with termsAdded true: a crumb
                    // is added and this observer navigates with the primary items. A term that
                    // already has a crumb navigates directly inside performSearch with all
                    // results.
                    if (searchForNoTextInLayout(v.text.toString(), flowLayout.childCount, flowLayout)) {
                        primaryItems.observe(viewLifecycleOwner, { primaryItems ->
                            if (primaryItems.isNullOrEmpty().not()) {
                                // Detaching first makes the navigation happen once per search.
                                this.primaryItems.removeObservers(viewLifecycleOwner)
                                val gameBundle = bundleOf(Constants.LISTITEMS to (primaryItems as ArrayList<out Parcelable>), "title" to "Search Results", "url" to "")
                                findNavController().navigate(R.id.action_to_generic_list, gameBundle)
                                this.primaryItems.postValue(listOf())
                            }
                        })
                        performSearch(v.text.toString(), true)
                    } else performSearch(v.text.toString(), false)
                    // Returning true consumes the search action; any other IME action returns
                    // false so default handling continues.
                    true
                }
                else -> false
            }
        }

        binding.tvFiltersBreadcrumbsClearAll.setOnClickListener {
            binding.flFragmentSearchRecent.removeAllViews()
            // Replacing the stored set with an empty one keeps the cleared crumbs from coming back
            // on the next view creation.
            prefs.searchesPrefs = LinkedHashSet()
        }

        // Read and populate any historical searches from prefs
        prefs.searchesPrefs.forEach { prefSearch -> addBreadCrumb(prefSearch) }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.title = getString(R.string.title_search)
    }

    private fun searchForNoTextInLayout(text: String, childCount: Int, layout: ViewGroup): Boolean {
        // Every child is cast to TextView, so the layout must hold only TextViews; an empty layout
        // returns true.
        for (i in 0 until childCount) { if ((layout.getChildAt(i) as TextView).text == text) return false }
        return true
    }

    /**
     * Method for querying the backend for given search terms. Uses results to create a breadcrumb
     * if termsAdded is true, otherwise kicks off a new generic list fragment; primary results are
     * posted to primaryItems either way
     */
    private fun performSearch(searchTerms: String, termsAdded: Boolean) {
        // runBlocking holds the calling thread until the withContext block on Dispatchers.Default
        // returns.
        runBlocking {
            withContext(Dispatchers.Default) {
                getGamesBySearch(searchTerms).setPriority(Priority.LOW).build()
                    .getAsString(object : StringRequestListener {
                        override fun onResponse(response: String?) {
                            var jsonObject: JSONObject? = null
                            // If conversion throws, jsonObject stays null and the let below is
                            // skipped, so a malformed reply only logs.
                            try { jsonObject = XML.toJSONObject(response) }
                            catch (e: JSONException) {
                                Timber.e("JSON - ${e.message ?: "Json exception but error is null"}")
                                e.printStackTrace()
                            }

                            jsonObject?.let {
                                val searchItems = SearchResponseBuilder().gson.fromJson(
                                    it.toString(), SearchResponse::class.java).items.item
                                // An empty or null item list only logs, so no crumb is added and
                                // no observer is triggered.
                                if (searchItems.isNullOrEmpty()) Timber.d("SearchResponse - Zero results, searchItems null")
                                else {
                                    // Add searched terms as breadcrumb to keep a record of search used to generate current results
                                    if (termsAdded) addBreadCrumb(searchTerms)
                                    else {
                                        // Pass on current list to be displayed in list fragment
                                        val gameBundle = bundleOf(Constants.LISTITEMS to (searchItems as ArrayList<out Parcelable>), "title" to "Search Results", "url" to "")
                                        findNavController().navigate(R.id.action_to_generic_list, gameBundle)
                                    }
                                    // Posted after the crumb or navigation step; with three
                                    // results of which two are "primary", observers get two items.
                                    primaryItems.postValue(searchItems.filter { it.name.type == "primary" })
                                }
                            }
                        }

                        // Errors are only logged, so an observer registered for this search stays
                        // attached until a later non-empty post.
                        override fun onError(anError: ANError?) { Timber.d("Error - ${anError?.errorBody}") }
                    })
            }
        }
    }

    fun addBreadCrumb(text: String) {
        // Index 0 puts the newest crumb first.
        flowLayout.addView(createBreadCrumb(text), 0)
        prefs.addSearchPref(text)
    }

    private fun createBreadCrumb(text: String): TextView? {
        // binding.root is passed only so the inflated layout params resolve; the view is not
        // attached here.
        return (layoutInflater.inflate(R.layout.flowlayout_text, binding.root, false) as TextView?)?.apply {
            val params = FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.MATCH_PARENT)
            // Only the right margin is set, spacing crumbs apart horizontally.
            params.setMargins(0, 0, Constants.EIGHT, 0)
            layoutParams = params
            setText(text)
            setOnClickListener {
                // Reload current search terms
                primaryItems.observe(viewLifecycleOwner, { primaryItems ->
                    if (primaryItems.isNullOrEmpty().not()) {
                        this@SearchFragment.primaryItems.removeObservers(viewLifecycleOwner)
                        val gameBundle = bundleOf(Constants.LISTITEMS to (primaryItems as ArrayList<out Parcelable>), "title" to "Search Results", "url" to "")
                        findNavController().navigate(R.id.action_to_generic_list, gameBundle)
                        this@SearchFragment.primaryItems.postValue(listOf())
                    }
                }) // Observe updated list for games that match this breadcrumb's value
                // termsAdded is false, so replaying a crumb never adds a duplicate crumb.
                performSearch(text, false)
            }
        }
    }
}
