/*
 * Base fragment for a board game detail screen. It inflates one shared detail layout and offers
 * protected bind methods that subclasses call with data they already hold, to fill the header,
 * rating charts, prices, reviews, expansions, videos, forums, blogs, files and podcasts sections.
 * onCreateView has to run before any bind method, because it assigns binding and loads the FAB
 * animations that the menu code uses. The blogs, files and podcasts sections fetch their lists
 * over the network only when their link is tapped, parse the JSON and then open the generic list
 * screen. The main floating action button switches between expandFabMenu and collapseFabMenu, with
 * isFabMenuOpen recording which one runs next, and the menu's add button posts the game to the
 * user's collection.
 */
package com.ellalix.board.game.views.fragments.details

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.ellalix.board.game.R
import com.ellalix.board.game.data.Blog
import com.ellalix.board.game.data.BlogsListResponse
import com.ellalix.board.game.data.BlogsListResponseBuilder
import com.ellalix.board.game.data.File
import com.ellalix.board.game.data.FileListResponse
import com.ellalix.board.game.data.FileListResponseBuilder
import com.ellalix.board.game.data.Podcast
import com.ellalix.board.game.data.PodcastListResponse
import com.ellalix.board.game.data.PodcastListResponseBuilder
import com.ellalix.board.game.data.forums.Forum
import com.ellalix.board.game.data.forums.Forums
import com.ellalix.board.game.data.games.BoardGameItem
import com.ellalix.board.game.data.games.Comment
import com.ellalix.board.game.data.games.Listings
import com.ellalix.board.game.data.games.RankReturn
import com.ellalix.board.game.data.games.Video
import com.ellalix.board.game.data.reviews.Items
import com.ellalix.board.game.databinding.FragmentDetailBinding
import com.ellalix.board.game.repositories.api.addUserItem
import com.ellalix.board.game.repositories.api.getBlogsByGameId
import com.ellalix.board.game.repositories.api.getFilesByGameId
import com.ellalix.board.game.repositories.api.getPodcastsByGameId
import com.ellalix.board.game.utils.Constants
import com.ellalix.board.game.viewmodels.BoardGameViewModel
import com.ellalix.board.game.viewmodels.ReviewsUiState
import com.ellalix.board.game.viewmodels.ReviewsViewModel
import com.ellalix.board.game.viewmodels.UserCollectionViewModel
import com.ellalix.board.game.viewmodels.UserLoginViewModel
import com.ellalix.board.game.views.fragments.GenericWebviewFragmentArgs
import com.ellalix.board.game.views.fragments.lists.GenericListFragmentArgs

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * Runs as a CoroutineScope whose context is Dispatchers.Main, so coroutines launched from a
 * subclass run on the main thread.
 */
abstract class AbstractGameDetailFragment : Fragment(), CoroutineScope {
    /**
     * Turned into text with toString() for the blog, file and podcast requests, so a null value
     * would be sent as the string "null"; subclasses are expected to set it before those links are
     * tapped.
     */
    protected var gameId: Int? = 0

    /**
     * Both animations stay null until getAnimations runs in onCreateView; expandFabMenu plays the
     * open one and collapseFabMenu plays the close one on the login and add rows.
     */
    private var fabOpenAnimation: Animation? = null
    private var fabCloseAnimation: Animation? = null

    /**
     * Set to true at the end of expandFabMenu and to false at the end of collapseFabMenu; the main
     * FAB's click listener reads it to decide which of the two to call.
     */
    private var isFabMenuOpen = false

    /**
     * Koin's inject() resolves these lazily on first access, while reviewsViewModel comes from
     * viewModel() and so is tied to this fragment's ViewModelStore.
     */
    val boardGameViewModel: BoardGameViewModel by inject()
    val userLoginViewModel: UserLoginViewModel by inject()
    private val userCollectionViewModel: UserCollectionViewModel by inject()
    val reviewsViewModel: ReviewsViewModel by viewModel()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Assigned in onCreateView; every bind method reads it, so calling one before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentDetailBinding.inflate(inflater)

        // Loaded here because requireContext() only succeeds once the fragment is attached, and
        // the FAB menu needs both animations before the first expand.
        getAnimations()

        // Login visibility is decided once, when the view is created: logged-in users never see
        // the login entry, and logged-out users see it from the start.
        if (userLoginViewModel.userLoggedIn()) {
            binding.fabActivityDetailFabLogin.hide()
            binding.tvActivityDetailFabLogin.visibility = View.GONE
        } else {
            binding.fabActivityDetailFabLogin.show()
            binding.tvActivityDetailFabLogin.visibility = View.VISIBLE
        }

        return binding.root
    }


    /**
     * Ranks arrive as strings in which "0" means "no rank", and that value hides the matching
     * rows. The method also decides whether the main FAB, which opens the collection menu, is
     * offered at all.
     */
    protected fun bindHeader(
        ranks: RankReturn,
        boardGame: BoardGameItem,
        boardGameRecommendedPlayers: String?
    ) {

        // Glide takes the container's context, which ties the image load to that view's lifecycle.
        Glide.with(binding.llActivityDetailTopContainer.context).load(boardGame.image)
            .into(binding.ivActivityDetailMainPicture)

        // A family rank of "0" hides the second rank slot entirely; any other value is shown as
        // is.
        if (ranks.family == "0") {
            binding.tvActivityDetailRank2.visibility = View.GONE
            binding.tvActivityDetailRank2Title.visibility = View.GONE
        } else {
            binding.tvActivityDetailRank2.visibility = View.VISIBLE
            binding.tvActivityDetailRank2Title.visibility = View.VISIBLE
            binding.tvActivityDetailRank2.text = ranks.family
        }

        binding.tvActivityDetailTime.text = boardGame.playingtime.value
        binding.tvActivityDetailAges.text = boardGame.minage.value

        // The format resource receives the minimum players, the maximum players and the
        // recommended players, in that order.
        binding.tvActivityDetailPlayers.text = getString(
            R.string.activity_detail_number_players,
            boardGame.minplayers.value,
            boardGame.maxplayers.value,
            boardGameRecommendedPlayers
        )

        // Slot one shows thematic only when abstract is "0" and thematic is not. For example,
        // abstract "0" with thematic "152" shows 152 under the thematic title; abstract "34" with
        // thematic "152" shows 34 under the abstract title; and abstract "0" with thematic "0"
        // hides the slot.
        if (ranks.abstract == "0" && ranks.thematic != "0") {
            binding.tvActivityDetailRank1.text = ranks.thematic
            binding.tvActivityDetailRank1Title.text =
                getString(R.string.activity_detail_title_thematic_rank)
        } else {
            binding.tvActivityDetailRank1.text = ranks.abstract
            binding.tvActivityDetailRank1Title.text =
                getString(R.string.activity_detail_title_abstract_rank)

            if (ranks.abstract == "0") {
                binding.tvActivityDetailRank1Title.visibility = View.GONE
                binding.tvActivityDetailRank1.visibility = View.GONE
            }
        }

        // The overall rank is always written, with no "0" check.
        binding.tvActivityDetailRank3.text = ranks.overall

        binding.tvActivityDetailYear.text = boardGame.yearpublished.value


        // The ownership check only runs for logged-in users, because && short-circuits. Logged-out
        // users, and users who don't own the game, get the FAB and its toggle listener.
        if (userLoginViewModel.userLoggedIn() && userCollectionViewModel.isOwned(boardGame.id)) {
            binding.fabActivityDetailMain.hide()
        } else {
            binding.fabActivityDetailMain.show()

            binding.fabActivityDetailMain.setOnClickListener {
                if (isFabMenuOpen) {

                    collapseFabMenu()

                } else {

                    expandFabMenu(boardGame)

                }
            }
        }
    }

    /**
     * Missing rating fields default to "0", which parses to 0 and draws an empty ring. When
     * ratings itself is null, no chart is built, but the users-rated text is still set, using "0".
     */
    protected fun bindGraphs(boardGame: BoardGameItem) {

        boardGame.statistics.ratings?.let { ratings ->
            val average = ratings.average?.value ?: "0"
            val bayesaverage = ratings.bayesaverage?.value ?: "0"
            val averageweight = ratings.averageweight?.value ?: "0"

            // The values are parsed with toFloat() inside createCharts, so a non-numeric string
            // would throw NumberFormatException here.
            createCharts(average, bayesaverage, averageweight)
        }

        binding.tvActivityDetailUserRated.text = getString(
            R.string.activity_detail_user_rated,
            boardGame.statistics.ratings?.usersrated?.value ?: "0"
        )
    }

    /**
     * Everything happens only when numcomments is present; otherwise the text and click behaviour
     * stay as the layout defines them.
     */
    protected fun bindRatingComments(boardGame: BoardGameItem) {
        boardGame.statistics.ratings?.numcomments?.value?.let {
            binding.tvActivityDetailViewComments.text =
                getString(R.string.activity_detail_user_comments, it)

            binding.tvActivityDetailViewComments.setOnClickListener {
                val title = getString(R.string.title_user_ratings_comments)

                // The empty second argument leaves the list screen without a URL, and the comments
                // go in under Constants.LISTITEMS. The list may be null, since the cast allows a
                // null value.
                val bundle = GenericListFragmentArgs(title, "").toBundle()
                bundle.putParcelableArrayList(
                    Constants.LISTITEMS,
                    boardGame.comments?.comment as ArrayList<Comment>?
                )
                findNavController().navigate(R.id.action_to_generic_list, bundle)
            }
        }
    }

    protected fun bindDetails(difficulty: String, description: String) {
        binding.shActivityDetailInfo.title = getString(R.string.activity_detail_section_header_title_game_info)
        binding.shActivityDetailInfo.difficulty = difficulty
        binding.shActivityDetailInfo.detail = description
    }

    /**
     * The store count is the number of listing entries, or "N/A" when the listings or their list
     * are null. lowestPrice is shown exactly as the caller formatted it.
     */
    protected fun bindPrices(marketplacelistings: Listings?, lowestPrice: String, gameName: String) {

        binding.includedRowDetailHeaderPrices.tvActivityDetailSectionHeaderPricesTitle.text = getString(
            R.string.activity_detail_section_header_title_prices)

        binding.includedRowDetailHeaderPrices.tvActivityDetailSectionHeaderPricesStores.text =
            marketplacelistings?.listing?.size?.toString() ?: "N/A"
        binding.includedRowDetailHeaderPrices.tvActivityDetailSectionHeaderPricesLowest.text =
            lowestPrice

        binding.includedRowDetailHeaderPrices.tvActivityDetailSectionHeaderPricesLink.setOnClickListener {

            val title = getString(
                R.string.activity_generic_list_title,
                getString(R.string.activity_detail_section_header_title_prices),
                gameName
            )

            // The link opens the fixed Constants.URL_PRICE_WEBSITE page in the web view. Only the
            // title, built from the section name and gameName, depends on this game.
            findNavController().navigate(
                R.id.action_to_generic_webview,
                GenericWebviewFragmentArgs(title, Constants.URL_PRICE_WEBSITE)
                    .toBundle()
            )
        }
    }


    /**
     * Error hides the whole reviews container, Loading shows the spinner, and Success adds one
     * tappable row per review item or hides the container when there are none.
     */
    protected fun bindReviews(state: ReviewsUiState) {
        when (state) {
            is ReviewsUiState.Error -> binding.llActivityDetailReviewsContainer.visibility =
                View.GONE

            ReviewsUiState.Loading -> binding.detailReviewsSpinner.visibility = View.VISIBLE
            is ReviewsUiState.Success -> {
                if (state.reviews.items.isNotEmpty()) {

                    binding.llActivityDetailReviewsContainer.visibility = View.VISIBLE

                    state.reviews.items.forEach {

                        // Inflating with binding.root as the parent gives the row proper layout
                        // params, while attachToParent false lets it be added to the reviews
                        // container instead.
                        val linkView =
                            layoutInflater.inflate(
                                R.layout.row_detail_link_left,
                                binding.root,
                                false
                            )
                        val link =
                            linkView.findViewById<TextView>(R.id.tv_activity_detail_section_link_name_left)

                        link.text = it.name
                        // The review item is stored as the view's tag, so the click listener reads
                        // the name and URL back from the tapped view rather than from the loop
                        // variable.
                        link.tag = it
                        link.setOnClickListener { view ->
                            val tag = (view.tag as Items)
                            findNavController().navigate(
                                R.id.action_to_generic_webview,
                                GenericWebviewFragmentArgs(tag.name, tag.url).toBundle()
                            )
                        }

                        binding.llActivityDetailReviewsContainer.addView(linkView)

                        // The spinner is hidden inside the loop, so it disappears once the first
                        // row has been added.
                        binding.detailReviewsSpinner.visibility = View.GONE

                    }
                } else {
                    binding.llActivityDetailReviewsContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The section is hidden when the game shown is itself an expansion, that is, when type equals
     * Constants.QUERY_PARAMETERS_BOARDGAMEEXPANSION. Otherwise each map entry becomes a row, with
     * the key as the game id and the value as the name shown.
     */
    protected fun bindExpansions(type: String, expansionList: Map<Int, String>) {
        if (type == Constants.QUERY_PARAMETERS_BOARDGAMEEXPANSION) {
            binding.llActivityDetailExpansionContainer.visibility = View.GONE
        } else {

            binding.llActivityDetailExpansionContainer.visibility = View.VISIBLE

            if (expansionList.isNotEmpty()) {
                expansionList.forEach {
                    val linkView =
                        layoutInflater.inflate(
                            R.layout.row_detail_link,
                            binding.root,
                            false
                        )
                    val link =
                        linkView.findViewById<AppCompatTextView>(R.id.tv_activity_detail_section_link_name)

                    link.text = it.value
                    // The expansion id is kept in the tag and cast back to Int on click. For
                    // example, the entry 1234 to "Seafarers" shows "Seafarers", and tapping it
                    // opens the detail screen with id 1234.
                    link.tag = it.key
                    link.setOnClickListener { view ->
                        val tag = (view.tag as Int)
                        // The expansion type is passed along with the first two arguments null, so
                        // the detail page that opens hides its own expansion section through the
                        // first branch above.
                        findNavController()
                            .navigate(
                                R.id.action_home_to_game_details,
                                DetailFragmentArgs(
                                    null,
                                    null,
                                    Constants.QUERY_PARAMETERS_BOARDGAMEEXPANSION,
                                    tag
                                ).toBundle()
                            )
                    }

                    binding.llActivityDetailExpansionContainer.addView(linkView)
                }
            } else {

                binding.llActivityDetailExpansionContainer.visibility = View.GONE

            }
        }
    }

    /**
     * The section is visible only for a non-null, non-empty list. The bundle carries the videos
     * under LISTITEMS, a title built from the section name and gameName, and an empty "url".
     */
    protected fun bindVideos(videoList: List<Video>?, gameName: String) {
        if (!videoList.isNullOrEmpty()) {
            binding.shlActivityDetailVideos.visibility = View.VISIBLE
            binding.shlActivityDetailVideos.title =
                getString(R.string.activity_detail_section_header_title_videos)
            binding.shlActivityDetailVideos.linkdisplay = (
                getString(R.string.activity_detail_section_header_linkname_videos)
            )
            binding.shlActivityDetailVideos.link = (
                getString(R.string.activity_detail_section_header_link_videos)
            )

            binding.shlActivityDetailVideos.linkView.setOnClickListener {
                val bundle =
                    bundleOf(
                        Constants.LISTITEMS to videoList as ArrayList<Video>,
                        "title" to getString(
                            R.string.activity_generic_list_title,
                            getString(R.string.activity_detail_section_header_title_videos),
                            gameName
                        ),
                        "url" to ""
                    )

                findNavController().navigate(
                    R.id.action_to_generic_list,
                    bundle
                )
            }
        } else {
            binding.shlActivityDetailVideos.visibility = View.GONE
        }
    }

    protected fun bindForums(forums: Forums?, gameName: String) {
        // The branches are checked in order: once the first branch has ruled out null, Kotlin
        // smart-casts forums to non-null for the forum check and for the listener below.
        when {
            forums == null ->
                binding.shlActivityDetailForums.visibility = View.GONE
            forums.forum.isNullOrEmpty() ->
                binding.shlActivityDetailForums.visibility = View.GONE
            else -> {
                binding.shlActivityDetailForums.visibility = View.VISIBLE
                binding.shlActivityDetailForums.title =
                    getString(R.string.activity_detail_section_header_title_forums)
                binding.shlActivityDetailForums.linkdisplay = (
                    getString(R.string.activity_detail_section_header_linkname_forums)
                )
                binding.shlActivityDetailForums.link = (
                    getString(R.string.activity_detail_section_header_link_forums)
                )

                binding.shlActivityDetailForums.linkView.setOnClickListener {
                    val bundle =
                        bundleOf(
                            Constants.LISTITEMS to forums.forum as ArrayList<Forum>,
                            "title" to getString(
                                R.string.activity_generic_list_title,
                                getString(R.string.activity_detail_section_header_title_forums),
                                gameName
                            ),
                            "url" to ""
                        )

                    findNavController().navigate(
                        R.id.action_to_generic_list,
                        bundle
                    )
                }

                Timber.d("Forums are $forums")
            }
        }
    }

    /**
     * Only the header text and the tap handler are set here; this method never changes the
     * section's visibility. Each tap sends a new request and opens the list only once the response
     * has been parsed.
     */
    protected fun bindBlogs() {
        binding.shlActivityDetailBlogs.title =
            getString(R.string.activity_detail_section_header_title_blogs)
        binding.shlActivityDetailBlogs.linkdisplay = (
            getString(R.string.activity_detail_section_header_linkname_blogs)
        )
        binding.shlActivityDetailBlogs.link = (
            getString(R.string.activity_detail_section_header_link_blogs)
        )

        binding.shlActivityDetailBlogs.linkView.setOnClickListener {

            getBlogsByGameId(gameId.toString()).setPriority(Priority.LOW)
                .build()
                .getAsString(object : StringRequestListener {
                    // Parsing and navigation share one try block, so a malformed response, or a
                    // failure while navigating, is only logged, and the user stays on this screen.
                    override fun onResponse(response: String) {
                        try {
                            val jsonResponse =
                                BlogsListResponseBuilder().gson.fromJson(
                                    response,
                                    BlogsListResponse::class.java
                                )
                            Timber.d("JSON - $jsonResponse")

                            // The title comes from boardGameViewModel, not from a parameter, so it
                            // reflects whatever game name that view model holds when the response
                            // arrives.
                            val title = "Blogs - ${boardGameViewModel.getBoardGameName()}"

                            val bundle =
                                GenericListFragmentArgs(title, "").toBundle()
                            bundle.putParcelableArrayList(
                                Constants.LISTITEMS,
                                jsonResponse.posts as ArrayList<Blog>
                            )

                            findNavController()
                                .navigate(R.id.action_to_generic_list, bundle)

                        } catch (e: Exception) {
                            e.message?.let { Timber.e("JSON - $it") }
                            e.printStackTrace()
                        }
                    }

                    // Network errors are only logged, and nothing is shown to the user.
                    override fun onError(error: ANError) {
                        Timber.e("ERROR - $error")
                    }
                })
        }
    }

    /**
     * Works like bindBlogs, but keeps only the files whose language id matches the config entry
     * named "English" before opening the list.
     */
    protected fun bindFiles() {
        binding.shlActivityDetailFiles.title =
            getString(R.string.activity_detail_section_header_title_files)
        binding.shlActivityDetailFiles.linkdisplay = (
            getString(R.string.activity_detail_section_header_linkname_files)
        )
        binding.shlActivityDetailFiles.link = (
            getString(R.string.activity_detail_section_header_link_files)
        )

        binding.shlActivityDetailFiles.linkView.setOnClickListener {
            getFilesByGameId(gameId.toString()).setPriority(Priority.LOW)
                .build()
                .getAsString(object : StringRequestListener {
                    override fun onResponse(response: String) {
                        try {
                            val jsonResponse = FileListResponseBuilder()
                                .gson.fromJson(response, FileListResponse::class.java)
                            // For example, if config lists English with languageid "2" and the
                            // files carry the ids "2", "5" and "2", two files are kept. With no
                            // English entry the id becomes "-1".
                            val languageId =
                                jsonResponse.config.languages.find { it.name == "English" }?.languageid
                                    ?: "-1"
                            val filteredFiles = jsonResponse.files.filter { it.languageid == languageId }

                            // The list is not opened when no English language was found or when
                            // nothing matched, so in those cases the tap has no visible effect.
                            if (languageId != "-1" && filteredFiles.isNotEmpty()) {
                                Timber.d("JSON - $jsonResponse")

                                val title = "Files - ${boardGameViewModel.getBoardGameName()}"

                                val bundle =
                                    GenericListFragmentArgs(title, "").toBundle()
                                bundle.putParcelableArrayList(Constants.LISTITEMS, filteredFiles as ArrayList<File>)

                                findNavController()
                                    .navigate(R.id.action_to_generic_list, bundle)
                            }
                        } catch (e: Exception) {
                            Timber.e("JSON - $e")
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: ANError) {
                        Timber.e("ERROR - $error")
                    }
                })
        }
    }

    /**
     * Works like bindBlogs, but navigation happens only when the parsed podcast list holds at
     * least one item.
     */
    protected fun bindPodcasts() {
        binding.shlActivityDetailPodcasts.title =
            getString(R.string.activity_detail_section_header_title_podcasts)
        binding.shlActivityDetailPodcasts.linkdisplay = (
            getString(R.string.activity_detail_section_header_linkname_podcasts)
        )
        binding.shlActivityDetailPodcasts.link = (
            getString(R.string.activity_detail_section_header_link_podcasts)
        )

        binding.shlActivityDetailPodcasts.linkView.setOnClickListener {
            getPodcastsByGameId(gameId.toString()).setPriority(Priority.LOW)
                .build()
                .getAsString(object : StringRequestListener {
                    override fun onResponse(response: String) {
                        try {
                            val jsonResponse =
                                PodcastListResponseBuilder().gson.fromJson(
                                    response,
                                    PodcastListResponse::class.java
                                )
                            Timber.d("JSON - $jsonResponse")

                            val title = "Podcasts - ${boardGameViewModel.getBoardGameName()}"

                            // let runs even when items is null, because it is not a safe call;
                            // isNullOrEmpty then covers both the null case and the empty case.
                            jsonResponse?.items.let {
                                if (!it.isNullOrEmpty()) {
                                    val bundle =
                                        GenericListFragmentArgs(title, "").toBundle()
                                    bundle.putParcelableArrayList(Constants.LISTITEMS, it as ArrayList<Podcast>)

                                    findNavController()
                                        .navigate(R.id.action_to_generic_list, bundle)
                                }
                            }
                        } catch (e: Exception) {
                            Timber.e("JSON - $e")
                            e.printStackTrace()
                        }
                    }

                    // The error itself is not logged here, only a fixed message.
                    override fun onError(anError: ANError) {
                        Timber.e("ERROR - bindPodcasts getPodcastsByGameId() error")
                    }
                })
        }
    }

    /**
     * Average and Bayesian average are drawn with 3 decimals against the upper bound
     * Constants.FLOAT10, and the weight with 1 decimal against Constants.FLOATFIVE.
     */
    private fun createCharts(average: String, bayesaverage: String, averageweight: String) {

        createChart(binding.pieActivityDetailChart1, average.toFloat(), 3, Constants.FLOAT10, R.color.chart1)
        createChart(binding.pieActivityDetailChart2, bayesaverage.toFloat(), 3, Constants.FLOAT10, R.color.chart2)
        createChart(binding.pieActivityDetailChart3, averageweight.toFloat(), 1, Constants.FLOATFIVE, R.color.chart3)
    }

    /**
     * Draws the value as a ring: one slice for the value in the given colour and one transparent
     * slice for what remains up to high. The rounded number is shown as the chart's description
     * text.
     */
    private fun createChart(
        chart: PieChart,
        value: Float,
        decimals: Int,
        high: Float,
        color: Int
    ) {

        // Building the BigDecimal from value.toString() rounds the float's short decimal form, not
        // its binary expansion. For example, 2.45f becomes "2.45" and rounds HALF_UP at 1 decimal
        // to 2.5, and 7.4567f at 3 decimals gives 7.457.
        val valueBigDec = BigDecimal(value.toString())
        val valueRounded = valueBigDec.setScale(decimals, RoundingMode.HALF_UP)

        val entries = ArrayList<PieEntry>()
        // The slice order matters for the colours below: the first slice is high minus the value,
        // and the second is the value itself.
        entries.add(PieEntry(high - valueRounded.toFloat()))
        entries.add(PieEntry(valueRounded.toFloat()))

        val description = Description()
        description.text = valueRounded.toString()

        val dataSet = PieDataSet(entries, "")

        // Slice labels get a text size of 0, so the percentages that setUsePercentValues would
        // compute are never visible.
        dataSet.valueTextSize = 0f

        val colors = ArrayList<Int>()
        // A colour int of 0 is fully transparent ARGB, so the remainder slice is invisible and
        // only the value's arc shows.
        colors.add(0)
        colors.add(ContextCompat.getColor(requireContext(), color))
        dataSet.colors = colors

        chart.data = PieData(dataSet)

        chart.setUsePercentValues(true)
        chart.isTouchEnabled = false
        chart.isDrawHoleEnabled = true
        chart.holeRadius = 60f
        chart.transparentCircleRadius = 60f
        chart.setCenterTextRadiusPercent(0f)
        chart.legend.isEnabled = false
        chart.description.isEnabled = true
        chart.description = description


        // Versions before Android R use the older defaultDisplay.getMetrics path, and R and later
        // use the activity's display. With no activity, displayMetrics keeps its zeroed fields, so
        // the density and both description positions come out as 0.
        var displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        } else {
            activity?.display?.getRealMetrics(displayMetrics)
        }

        // The description position is set in pixels, so dp offsets are multiplied by the density.
        // Charts with more than one decimal use 66dp to make room for the longer text; for
        // example, a density of 2.0 gives x = 132px and y = 106px.
        var x = 58f
        if (decimals > 1) {
            x = 66f
        }
        val descriptionX = x * displayMetrics.density
        val descriptionY = 53f * displayMetrics.density
        chart.description.setPosition(descriptionX, descriptionY)

        chart.description.textSize = 13f

        chart.rotationAngle = 0f

        // invalidate() makes the chart redraw with the new data and settings.
        chart.invalidate()
    }

    private fun getAnimations() {
        fabOpenAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_open)
        fabCloseAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_close)
    }

    /**
     * The main FAB is rotated to Constants.FLOAT45 with an overshoot, and the login and add rows
     * are animated in. Whether the add button is shown depends on ownership at the moment the menu
     * opens.
     */
    private fun expandFabMenu(boardGame: BoardGameItem) {
        ViewCompat.animate(binding.fabActivityDetailMain).rotation(Constants.FLOAT45)
            .withLayer()
            .setDuration(300)
            .setInterpolator(OvershootInterpolator(Constants.FLOAT10))
            .start()

        if (!userLoginViewModel.userLoggedIn()) {
            binding.fabActivityDetailFabLogin.setClickable(true)
            // The login row is only brought in for logged-out users, matching what onCreateView
            // showed.
            binding.llActivityDetailFabLogin.startAnimation(fabOpenAnimation)
        }

        val owned = userCollectionViewModel.isOwned(boardGame.id)
        if (owned) {
            binding.tvActivityDetailFabAdd.visibility = View.GONE
            binding.fabActivityDetailFabAdd.hide()
        } else {
            binding.tvActivityDetailFabAdd.text =
                getString(R.string.activity_detail_button_add_to_list)
            binding.tvActivityDetailFabAdd.visibility = View.VISIBLE
            binding.fabActivityDetailFabAdd.show()
        }

        // The add row is animated and made clickable even when its button was just hidden because
        // the game is owned.
        binding.llActivityDetailFabAdd.startAnimation(fabOpenAnimation)
        binding.fabActivityDetailFabAdd.setClickable(true)
        // The listener is replaced on each expand, so it always captures the current boardGame and
        // this expand's owned value.
        binding.fabActivityDetailFabAdd.setOnClickListener {
            // own is evaluated again at click time, so it is "true" whenever the game is not owned
            // when the button is tapped.
            val own = if (userCollectionViewModel.isOwned(boardGame.id)) {
                "false"
            } else {
                "true"
            }

            // JSONObject.quote escapes and wraps the game name, so quotes or backslashes in the
            // name cannot break the JSON. The item is sent with wishlist false and the computed
            // own flag.
            val gameObject = JSONObject(
                "{\"item\":{\"collid\":0,\"pp_currency\":\"USD\"," +
                        "\"cv_currency\":\"USD\",\"objecttype\":\"thing\"," +
                        "\"objectid\":\"${boardGame.id}\",\"status\":" +
                        "{\"wishlist\":false,\"own\":$own}," +
                        "\"objectname\":${JSONObject.quote(boardGameViewModel.getBoardGameName())}," +
                        "\"wishlistpriority\":3,\"acquisitiondate\":null,\"invdate\":null}}"
            )

            // owned was captured when the menu opened, so no request is sent if the game was owned
            // at that moment.
            if (!owned) {
                addUserItem(gameObject)
                    .doNotCacheResponse()
                    .setPriority(Priority.LOW)
                    .build()
                    .getAsString(object : StringRequestListener {
                        override fun onResponse(strResponse: String?) {
                            // Success is detected only by the substring " saved" in the response.
                            // On success the menu closes and the main FAB is hidden, so the game
                            // cannot be added twice from this screen.
                            if (strResponse?.contains(" saved") == true) {
                                Timber.d("Saved item to collection")
                                collapseFabMenu()
                                binding.fabActivityDetailMain.hide()
                            } else {
                                Timber.e("Failed to insert item response=($strResponse)")
                            }
                        }
                        // Each field of the error is logged on its own line. printStackTrace()
                        // returns Unit, so the last line logs "kotlin.Unit" after printing the
                        // trace.
                        override fun onError(anError: ANError?) {
                            Timber.e("Failed to insert item ${anError?.response}")
                            Timber.e("Failed to insert item ${anError?.errorBody}")
                            Timber.e("Failed to insert item ${anError?.errorCode}")
                            Timber.e("Failed to insert item ${anError?.errorDetail}")
                            Timber.e("Failed to insert item ${anError?.printStackTrace()}")
                        }
                    })
            }
        }
        isFabMenuOpen = true
    }

    /**
     * Protected, so subclasses can close the menu as well. It mirrors expandFabMenu: it rotates
     * back to 0, animates the rows out and turns off clicks on their buttons.
     */
    protected fun collapseFabMenu() {
        ViewCompat.animate(binding.fabActivityDetailMain).rotation(0.0F)
            .withLayer()
            .setDuration(300)
            .setInterpolator(OvershootInterpolator(Constants.FLOAT10))
            .start()

        // The login row is only animated out for logged-out users, the same ones for whom
        // expandFabMenu animated it in.
        if (!userLoginViewModel.userLoggedIn()) {
            binding.llActivityDetailFabLogin.startAnimation(fabCloseAnimation)
            binding.fabActivityDetailFabLogin.isClickable = false
        }

        binding.llActivityDetailFabAdd.startAnimation(fabCloseAnimation)
        // Turning off clicks keeps the add button from responding while the menu is closed, until
        // the next expand makes it clickable again.
        binding.fabActivityDetailFabAdd.isClickable = false

        isFabMenuOpen = false
    }
}
