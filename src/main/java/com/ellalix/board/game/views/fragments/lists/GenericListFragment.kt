/*
 * Shows one list of items passed in through the fragment arguments, and turns each row into a link
 * to a deeper screen, a web page or an outside app. onCreateView sets the action bar title from
 * the nav args, reads the parcelable list and hands it to showList. showList picks the first item
 * type present and builds a ListAdapter fixed to one ViewHolderType. The adapter inflates the
 * layout for that mode and binds each row by the item's runtime class. Forum and thread rows fetch
 * XML, turn it into JSON, parse it with Gson and navigate to a new instance of this same fragment
 * with the child list, so forum, thread and article screens all reuse this class.
 */
package com.ellalix.board.game.views.fragments.lists

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.bumptech.glide.Glide
import com.ellalix.board.game.R
import com.ellalix.board.game.data.Blog
import com.ellalix.board.game.data.File
import com.ellalix.board.game.data.Podcast
import com.ellalix.board.game.data.forums.Article
import com.ellalix.board.game.data.forums.Forum
import com.ellalix.board.game.data.forums.ForumThread
import com.ellalix.board.game.data.forums.ForumThreadResponse
import com.ellalix.board.game.data.forums.ForumThreadResponseBuilder
import com.ellalix.board.game.data.forums.ThreadResponse
import com.ellalix.board.game.data.forums.ThreadResponseResponseBuilder
import com.ellalix.board.game.data.games.Comment
import com.ellalix.board.game.data.games.Video
import com.ellalix.board.game.data.search.SearchItem
import com.ellalix.board.game.databinding.FragmentGenericListBinding
import com.ellalix.board.game.repositories.api.getForumThreadByThreadId
import com.ellalix.board.game.repositories.api.getForumThreadsByForumId
import com.ellalix.board.game.utils.Constants
import com.ellalix.board.game.views.activities.MainActivity
import com.ellalix.board.game.views.fragments.GenericWebviewFragmentArgs
import com.ellalix.board.game.views.fragments.MaterialDialogFragmentArgs
import com.ellalix.board.game.views.fragments.details.DetailFragmentArgs

import java.text.SimpleDateFormat
import java.util.Locale

import org.json.XML

import timber.log.Timber

class GenericListFragment : Fragment() {

    /**
     * Chooses which row layout and holder class the adapter inflates. One adapter uses a single
     * entry for every position, so a list shows only one kind of row; the five data types that
     * share STANDARD_VIEWHOLDER differ only in how they fill and hide its views.
     */
    enum class ViewHolderType {
        STANDARD_VIEWHOLDER,
        FILE_VIEWHOLDER,
        BLOG_VIEWHOLDER,
        PODCAST_VIEWHOLDER,
        COMMENT_VIEWHOLDER,
    }

    /**
     * The first constructor argument is the screen title, used for the action bar and for building
     * child list titles; when this fragment navigates to itself it passes an empty string as the
     * second argument.
     */
    private val args: GenericListFragmentArgs by navArgs()
    private lateinit var binding: FragmentGenericListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The host activity must be a MainActivity; the cast below throws otherwise.
        binding = FragmentGenericListBinding.inflate(layoutInflater)

        (requireActivity() as MainActivity).userLoginViewModel.updateActionBarTitle(args.title)
        // The list is read from the raw arguments bundle under Constants.LISTITEMS, not from the
        // generated args, so callers must put it into the same bundle as the nav args, as the
        // forum and thread handlers below do. If the key is absent, null reaches showList and the
        // RecyclerView gets no adapter at all.
        showList(list = arguments?.getParcelableArrayList(Constants.LISTITEMS))

        return binding.root
    }

    /**
     * Only one type is shown per call, and it is chosen by the fixed order of the when branches
     * below. A list holding both Forum and File items shows only the forums, and the files are
     * dropped. A null list does nothing. A non-null list with none of these types, including an
     * empty one, opens the error dialog and sets an empty adapter.
     */
    fun showList(list: List<Any?>?) {

        if (list != null) {
            // filterIsInstance also drops null entries, so nulls in the incoming list never reach
            // the adapter through these lists.
            val videos = list.filterIsInstance<Video>()
            val forums = list.filterIsInstance<Forum>()
            val threads = list.filterIsInstance<ForumThread>()
            val articles = list.filterIsInstance<Article>()
            val searchItems = list.filterIsInstance<SearchItem>()
            val files = list.filterIsInstance<File>()
            val blogs = list.filterIsInstance<Blog>()
            val podcasts = list.filterIsInstance<Podcast>()
            val comments = list.filterIsInstance<Comment>()

            binding.rvActivityGenericList.apply {
                adapter = when {
                    videos.isNotEmpty() -> {
                        ListAdapter(
                            videos.mapNotNull {
                                // Each Video is changed in place so the bind step can read its
                                // thumbnail URL. Items whose link does not contain youtube.com get
                                // null and are removed. If every video is removed, the adapter is
                                // empty, but no error dialog opens, because the videos list itself
                                // was not empty.
                                it.youTubeImageUrl = getYouTubeImageUrl(it.link)
                                if (it.youTubeImageUrl != null) it else null
                            }, ViewHolderType.STANDARD_VIEWHOLDER
                        )
                    }
                    forums.isNotEmpty() -> {
                        ListAdapter(forums, ViewHolderType.STANDARD_VIEWHOLDER)
                    }
                    threads.isNotEmpty() -> {
                        ListAdapter(threads, ViewHolderType.STANDARD_VIEWHOLDER)
                    }
                    articles.isNotEmpty() -> {
                        ListAdapter(articles, ViewHolderType.STANDARD_VIEWHOLDER)
                    }
                    searchItems.isNotEmpty() -> {
                        ListAdapter(searchItems, ViewHolderType.STANDARD_VIEWHOLDER)
                    }
                    files.isNotEmpty() -> {
                        ListAdapter(files, ViewHolderType.FILE_VIEWHOLDER)
                    }
                    blogs.isNotEmpty() -> {
                        ListAdapter(blogs, ViewHolderType.BLOG_VIEWHOLDER)
                    }
                    podcasts.isNotEmpty() -> {
                        ListAdapter(podcasts, ViewHolderType.PODCAST_VIEWHOLDER)
                    }
                    comments.isNotEmpty() -> {
                        ListAdapter(comments, ViewHolderType.COMMENT_VIEWHOLDER)
                    }
                    else -> {
                        // When showList runs from onCreateView, this navigation starts before the
                        // view is returned. The empty adapter is still set, so the RecyclerView
                        // has a valid adapter behind the dialog.
                        findNavController().navigate(
                            R.id.action_dialog_material,
                            MaterialDialogFragmentArgs("errorDialog").toBundle()
                        )
                        ListAdapter(listOf(), ViewHolderType.STANDARD_VIEWHOLDER)
                    }
                }

                // A new divider decoration is added each time showList runs on this binding.
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
    }

    /**
     * Builds the thumbnail address from the v query parameter. For example, a link with v=abc123
     * gives the thumbnail path built on abc123. The host check ignores case, and any other link
     * returns null. A youtube.com link without a v parameter still returns a non-null string, with
     * the text null in the id slot, so that item is kept.
     */
    private fun getYouTubeImageUrl(link: String): String? {
        return when {
            link.contains("youtube.com", ignoreCase = true) -> {
                "https://img.youtube.com/vi/${Uri.parse(link).getQueryParameter("v")}/0.jpg"
            }
            else -> {
                null
            }
        }
    }

    /**
     * Declared inner so that row click handlers can use the fragment's findNavController,
     * startActivity and args. items is typed Any?, so every bind must check the runtime class
     * before it casts.
     */
    inner class ListAdapter(private val items: List<Any?>, private val viewHolderType: ViewHolderType) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Holder for row_generic_list, shared by videos, forums, threads, articles and search
         * items. All branches except Video hide the image, and the search item branch also hides
         * the category.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var image: ImageView = itemView.findViewById(R.id.iv_activity_generic_list)
            var title: TextView = itemView.findViewById(R.id.tv_activity_generic_list_title)
            var category: TextView = itemView.findViewById(R.id.tv_activity_generic_list_category)
        }

        inner class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var title: TextView = itemView.findViewById(R.id.tv_activity_files_title)
            var description: TextView = itemView.findViewById(R.id.tv_activity_files_description)
            var userDateLanguage: TextView =
                itemView.findViewById(R.id.tv_activity_files_user_date_language)
            var thumbsup: TextView = itemView.findViewById(R.id.tv_activity_file_thumbsup)
            var numberComments: TextView = itemView.findViewById(R.id.tv_number_comments)
        }

        inner class BlogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var title: TextView = itemView.findViewById(R.id.tv_activity_recent_blogs_title)
            var user: TextView = itemView.findViewById(R.id.tv_activity_recent_blogs_user)
            var date: TextView = itemView.findViewById(R.id.tv_activity_recent_blogs_date)
            var avatar: ImageView = itemView.findViewById(R.id.iv_activity_recent_blogs_avatar)
        }

        inner class PodcastViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var title: TextView = itemView.findViewById(R.id.tv_activity_podcast_title)
            var user: TextView = itemView.findViewById(R.id.tv_activity_podcast_user)
            var date: TextView = itemView.findViewById(R.id.tv_activity_podcast_date)
        }

        inner class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var ratingBackground: LinearLayout =
                itemView.findViewById(R.id.ll_activity_user_ratings_comment_rating_background)
            var rating: TextView = itemView.findViewById(R.id.tv_activity_user_ratings_comment_rating)
            var name: TextView = itemView.findViewById(R.id.tv_activity_user_ratings_comments_name)
            var comment: TextView = itemView.findViewById(R.id.tv_activity_user_ratings_comments_comment)
        }

        /**
         * The viewType argument is ignored. The layout comes only from viewHolderType, so the
         * holder class always matches the mode that showList chose.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewHolderType) {
                ViewHolderType.STANDARD_VIEWHOLDER -> {
                    ViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.row_generic_list, parent, false)
                    )
                }
                ViewHolderType.FILE_VIEWHOLDER -> {
                    FileViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.row_files, parent, false)
                    )
                }
                ViewHolderType.BLOG_VIEWHOLDER -> {
                    BlogViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.row_blog_posts, parent, false)
                    )
                }
                ViewHolderType.PODCAST_VIEWHOLDER -> {
                    PodcastViewholder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.row_podcasts, parent, false)
                    )
                }
                ViewHolderType.COMMENT_VIEWHOLDER -> {
                    CommentViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.row_user_ratings_comments, parent, false)
                    )
                }
            }
        }

        /**
         * Null items are skipped, so their row keeps whatever the inflated layout shows. The when
         * compares exact KClass values, so an item whose class is a subclass of one of these types
         * matches no branch and is not bound.
         */
        override fun onBindViewHolder(genericHolder: RecyclerView.ViewHolder, position: Int) {
            items[position]?.apply {
                when (this@apply::class) {
                    // Each branch casts the holder to the class that viewHolderType produced.
                    // showList pairs each data type with its enum entry, and these casts depend
                    // on that pairing.
                    Video::class -> {
                        (genericHolder as ViewHolder).let { holder ->
                            (this as Video).let { video ->

                                holder.title.text = video.title
                                holder.category.text = video.category

                                // Glide is tied to the row's context, and the URL is the one that
                                // showList stored on the video, never null here because nulls were
                                // filtered out.
                                Glide
                                    .with(holder.title.context)
                                    .load(video.youTubeImageUrl)
                                    .into(holder.image)

                                // The tag lets click handlers read the bound item back from the
                                // clicked view. This branch uses the captured video directly
                                // instead.
                                holder.itemView.tag = video
                                // First tries the vnd.youtube scheme with the v parameter so an
                                // installed app can handle the link. If no activity accepts it,
                                // ActivityNotFoundException is caught and the original link is
                                // opened with a plain VIEW intent.
                                holder.itemView.setOnClickListener { view ->

                                    val videoId = Uri.parse(video.link).getQueryParameter("v")
                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("vnd.youtube:$videoId")
                                    )
                                    val webIntent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(video.link)
                                    )
                                    try {
                                        this@GenericListFragment.startActivity(intent)
                                    } catch (ex: ActivityNotFoundException) {
                                        Timber.d("Activity not found starting webIntent ${ex.localizedMessage}")
                                        this@GenericListFragment.startActivity(webIntent)
                                    }
                                }
                            }
                        }
                    }
                    Forum::class -> {
                        (genericHolder as ViewHolder).let { holder ->
                            (this as Forum).let { forum ->

                                holder.title.text = "${forum.title} (${forum.numposts})"
                                holder.category.text = forum.description
                                holder.image.visibility = View.GONE

                                holder.itemView.tag = forum
                                // Each tap sends a new low-priority request for the forum's
                                // threads, and nothing blocks repeated taps while one is pending.
                                holder.itemView.setOnClickListener { view ->
                                    getForumThreadsByForumId(forum.id)
                                        .setPriority(Priority.LOW)
                                        .build()
                                        .getAsString(object : StringRequestListener {
                                            override fun onResponse(response: String) {
                                                try {
                                                    // XML.toJSONObject converts the XML reply into an
                                                    // org.json tree. Its string form is then mapped into
                                                    // ForumThreadResponse by the Gson instance from
                                                    // ForumThreadResponseBuilder, so the field names
                                                    // must match the JSON keys that come from the XML.
                                                    val xmlJSONObj = XML.toJSONObject(response)
                                                    val forumResponse =
                                                        ForumThreadResponseBuilder().gson
                                                            .fromJson(
                                                                xmlJSONObj.toString(),
                                                                ForumThreadResponse::class.java
                                                            )
                                                    Timber.d("JSON - $forumResponse")

                                                    // The child title is the forum title, a space, then
                                                    // args.title with that literal text replaced. If
                                                    // args.title does not contain it, the text is added
                                                    // unchanged.
                                                    val listTitle =
                                                        forum.title + " " + args.title.replace(
                                                            "com.ellalix.boardgame.data.forums.Forums for",
                                                            "Threads - "
                                                        )
                                                    val bundle =
                                                        GenericListFragmentArgs(listTitle, "").toBundle()
                                                    // The unchecked cast needs threads.thread to be a
                                                    // non-null ArrayList of Parcelable items. A null
                                                    // there makes the cast throw, and the catch below
                                                    // only logs it, so the tap then has no visible
                                                    // effect.
                                                    bundle.putParcelableArrayList(
                                                        Constants.LISTITEMS,
                                                        forumResponse.forum.threads?.thread as ArrayList<out Parcelable>
                                                    )

                                                    // Opens a fresh GenericListFragment. That instance
                                                    // reads the thread list from this bundle in its
                                                    // onCreateView and shows it with the ForumThread
                                                    // branch.
                                                    findNavController().navigate(
                                                        R.id.action_to_generic_list, bundle
                                                    )
                                                } catch (e: Exception) {
                                                    Timber.e("JSON - $e")
                                                    e.printStackTrace()
                                                }
                                            }

                                            // Network errors are only logged, and the user sees no
                                            // message.
                                            override fun onError(error: ANError) {
                                                Timber.e("ERROR - $error")
                                            }
                                        })
                                }
                            }
                        }
                    }
                    ForumThread::class -> {

                        (genericHolder as ViewHolder).let { holder ->
                            val originalFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)
                            val targetFormat = SimpleDateFormat("MMM d,  yyyy", Locale.US)
                            (this as ForumThread).let { thread ->

                                val formattedDate = targetFormat.format(originalFormat.parse(thread.lastpostdate))

                                holder.title.text = "${thread.subject} (${thread.numarticles})"
                                // The second line joins the author and the reformatted last-post
                                // date with a dash.
                                holder.category.text = "${thread.author} - ${formattedDate}"
                                holder.image.visibility = View.GONE

                                holder.itemView.tag = thread
                                holder.itemView.setOnClickListener { view ->

                                    getForumThreadByThreadId(thread.id)
                                        .setPriority(Priority.LOW)
                                        .build()
                                        .getAsString(object : StringRequestListener {
                                            override fun onResponse(response: String) {
                                                try {
                                                    // Re-escape the HTML inside each <body> so the XML parser accepts it
                                                    val escapedResponse = Regex("(?s)(?<=<body>).*?(?=</body>)").replace(response) { Html.escapeHtml(Html.fromHtml(it.value).toString()) }
                                                    // The regex is lazy and uses DOTALL, and the
                                                    // lookarounds keep the body tags themselves.
                                                    // fromHtml turns the markup into plain text and
                                                    // escapeHtml encodes characters such as angle
                                                    // brackets, so each body reaches the XML parser as
                                                    // text rather than nested elements.
                                                    val xmlJSONObj = XML.toJSONObject(escapedResponse)
                                                    val threadResponse =
                                                        ThreadResponseResponseBuilder().gson
                                                            .fromJson(
                                                                xmlJSONObj.toString(),
                                                                ThreadResponse::class.java
                                                            )
                                                    Timber.d("JSON - $threadResponse")


                                                    val bundle =
                                                        GenericListFragmentArgs(threadResponse.thread.subject, "").toBundle()
                                                    // Same cast rules as the forum branch:
                                                    // articles.article must be an ArrayList of
                                                    // Parcelable, or the exception is caught and only
                                                    // logged.
                                                    bundle.putParcelableArrayList(
                                                        Constants.LISTITEMS,
                                                        threadResponse.thread.articles.article as ArrayList<out Parcelable>
                                                    )

                                                    findNavController().navigate(
                                                        R.id.action_to_generic_list, bundle
                                                    )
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
                        }
                    }
                    Article::class -> {

                        (genericHolder as ViewHolder).let { holder ->
                            (this as Article).let { article ->

                                holder.title.text = "${article.subject} (${article.username})"
                                // The category view holds the article body here, so its line limit
                                // is raised to Constants.TEN. Because each position has its own
                                // view type, this setting stays on this row's holder.
                                holder.category.maxLines = Constants.TEN
                                holder.category.text = article.body
                                holder.image.visibility = View.GONE

                                holder.itemView.tag = article
                                // Opens the in-app web view with the subject as title and the
                                // article link as URL, both read back from the view tag.
                                holder.itemView.setOnClickListener { view ->

                                    findNavController().navigate(
                                        R.id.action_to_generic_webview,
                                        GenericWebviewFragmentArgs((view.tag as Article).subject, (view.tag as Article).link).toBundle()
                                    )
                                }
                            }
                        }
                    }
                    SearchItem::class -> {

                        (genericHolder as ViewHolder).let { holder ->
                            (this as SearchItem).let { item ->

                                holder.title.text = "${item.name.value} (${item.yearpublished?.value ?: "YR ?"})"
                                holder.category.visibility = View.GONE
                                holder.image.visibility = View.GONE

                                holder.itemView.tag = item
                                holder.itemView.setOnClickListener { view ->

                                    val bundle = DetailFragmentArgs(null, null, gameId = (view.tag as SearchItem).id?.toInt() ?: 0, boardGameType = if ((view.tag as SearchItem).type == Constants.QUERY_PARAMETERS_BOARDGAMEEXPANSION) Constants.QUERY_PARAMETERS_BOARDGAMEEXPANSION else "").toBundle()
                                    this@GenericListFragment.findNavController().navigate(
                                        R.id.action_home_to_game_details,
                                        bundle
                                    )
                                }
                            }
                        }
                    }
                    File::class -> {

                        (genericHolder as FileViewHolder).let { holder ->
                            (this as File).let { file ->

                                holder.itemView.tag = file

                                holder.title.text = file.title
                                // The description comes from its rendered field. numpositive and
                                // numcomments are set as text directly, without number formatting.
                                holder.description.text = file.description.rendered
                                holder.userDateLanguage.text =
                                    "${file.user.username} - ${file.postdate} - ${file.language}"
                                holder.thumbsup.text = file.numpositive
                                holder.numberComments.text = file.numcomments

                                holder.itemView.setOnClickListener { view ->
                                    val url = "http://www.boardgamegeek.com" + file.href
                                    findNavController().navigate(
                                        R.id.action_to_generic_webview,
                                        GenericWebviewFragmentArgs((view.tag as File).title, url).toBundle()
                                    )
                                }
                            }
                        }
                    }
                    Blog::class -> {
                        (genericHolder as BlogViewHolder).let { holder ->
                            (this as Blog).let { blog ->

                                holder.itemView.tag = blog

                                holder.title.text = blog.title
                                holder.user.text = blog.user.username
                                holder.date.text = blog.publishdate

                                // The avatar loads only for a non-empty URL. Otherwise the
                                // ImageView keeps the image that the row layout gives it.
                                if (!blog.user.avatarurl_md.isNullOrEmpty())
                                    Glide
                                        .with(holder.title.context)
                                        .load(blog.user.avatarurl_md)
                                        .into(holder.avatar)

                                holder.itemView.setOnClickListener { view ->
                                    // Strip the anchor markup down to the href value
                                    val url = (view.tag as Blog).blog.let {
                                        it.replace(" ", "")
                                            .replace("<a", "")
                                            .replace("href=\"", "")
                                    }
                                    // If the text has no "> sequence, indexOf returns -1 and
                                    // substring throws StringIndexOutOfBoundsException inside the
                                    // click handler.
                                    val urlTrim = url.substring(0, url.indexOf("\">"))
                                    findNavController().navigate(
                                        R.id.action_to_generic_webview,
                                        GenericWebviewFragmentArgs((view.tag as Blog).title, "http://www.boardgamegeek.com$urlTrim").toBundle()
                                    )
                                }
                            }
                        }
                    }
                    Podcast::class -> {
                        (this as Podcast).let { podcast ->

                            (genericHolder as PodcastViewholder).let { holder ->

                                holder.itemView.tag = podcast

                                holder.title.text = podcast.name
                                // Uses the name of the first entry in links.podcast, so an empty
                                // list there throws IndexOutOfBoundsException during bind.
                                holder.user.text = podcast.links.podcast[0].name
                                holder.date.text = podcast.episode_postdate

                                holder.itemView.setOnClickListener { view ->
                                    val intent = Intent(Intent.ACTION_VIEW).apply {
                                        // Sets the data URI and the audio MIME type together,
                                        // because setting them separately would clear the one set
                                        // first. This lets audio players offer to open the
                                        // enclosure link.
                                        setDataAndType(
                                            Uri.parse((view.tag as Podcast).enclosure_link),
                                            "audio/*"
                                        )
                                    }
                                    this@GenericListFragment.startActivity(intent)
                                }
                            }
                        }
                    }
                    Comment::class -> {
                        (this as Comment).let { comment ->

                            (genericHolder as CommentViewHolder).let { holder ->

                                val ratingText = if (comment.rating != "N/A") comment.rating else "--"
                                // The rating is scaled by ten and truncated, so 7.5 gives 75, 10
                                // gives 100, and -- or unparsable text gives -1. The result picks
                                // the first range below that holds it, using bounds from
                                // Constants. -1 is below the literal 0 that starts the last range,
                                // so it falls through to GRAY.
                                val ratingNumber = getRatingNumber(ratingText)
                                val color = when {
                                    ratingNumber == Constants.ONE_HUNDRED -> Color.BLUE
                                    ratingNumber in Constants.SIXTY..Constants.NINETYNINE -> Color.GREEN
                                    ratingNumber in Constants.THIRTY..Constants.FIFTYNINE -> Color.MAGENTA
                                    ratingNumber in 0..Constants.TWENTYNINE -> Color.RED
                                    else -> Color.GRAY
                                }
                                // Tints the row's rating background drawable in place with
                                // OVERLAY, so the layout's own color shows through the chosen hue.
                                holder.ratingBackground.background.setColorFilter(
                                    color,
                                    PorterDuff.Mode.OVERLAY
                                )

                                holder.name.text = comment.username
                                holder.comment.text = comment.value
                                // The rating text set here is the original value, or -- for N/A,
                                // not the scaled number used for the color.
                                holder.rating.text = ratingText
                            }
                        }
                    }
                }
            }
        }

        override fun getItemCount() = items.size

        /**
         * Works on a ten-times scale so one decimal of a rating becomes a whole number, for
         * example 6.25 becomes 62 after truncation. Any parse failure is logged at debug level and
         * returns -1.
         */
        private fun getRatingNumber(rating: String): Int {
            if (rating == "--") return -1
            return try {
                (rating.toFloat() * 10).toInt()
            } catch (e: Exception) {
                Timber.d("rating not found so using -1 ${e.localizedMessage}")
                -1
            }
        }

        /**
         * Item ids simply equal positions, so they carry no identity of the item itself.
         */
        override fun getItemId(position: Int): Long = position.toLong()
        /**
         * Each position gets its own view type. RecyclerView reuses holders only within a type, so
         * a holder is rebound only at its own position. A new holder is created for every distinct
         * position that scrolls into view, and per-row settings such as hidden views or maxLines
         * never leak into other rows.
         */
        override fun getItemViewType(position: Int): Int = position
    }
}
