/*
 * Shows a fixed list of news entries built from three parallel resource arrays: titles, link URLs
 * and drawable IDs. onViewCreated loads all three into fields before it attaches the adapter. The
 * inner ListAdapter then reads a row's link and image from those fields by the row's position.
 * Tapping a row opens its link with an ACTION_VIEW intent.
 */
package com.ellalix.board.game.views.fragments.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ellalix.board.game.R
import com.ellalix.board.game.databinding.FragmentListBinding
import com.ellalix.board.game.views.AbstractListAdapter

class NewsListFragment : Fragment(R.layout.fragment_list) {

    /**
     * These are set in onViewCreated before the adapter exists. The adapter indexes urls and
     * images with the title's position, so each array needs at least as many entries as titles has
     * rows.
     */
    private lateinit var titles: List<String>
    private lateinit var urls: Array<String>
    private lateinit var images: IntArray

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentListBinding.bind(view)

        titles = requireContext().resources.getStringArray(R.array.news_list_activity_titles).asList()
        urls = requireContext().resources.getStringArray(R.array.news_list_activity_links)
        // Drawable IDs have to be read through a TypedArray; an entry that is not a resource gives
        // 0 from getResourceId.
        val imagesResources = requireContext().resources.obtainTypedArray(R.array.news_list_activity_images)
        images = IntArray(imagesResources.length())
        for (i in images.indices) {
            images[i] = imagesResources.getResourceId(i, 0)
        }
        // This is released only after every ID has been copied into images, because a recycled
        // TypedArray can no longer be read.
        imagesResources.recycle()

        binding.rvActivityList.adapter = ListAdapter(titles, R.layout.row_news_list)
        binding.rvActivityList.addItemDecoration(
            DividerItemDecoration(
                binding.rvActivityList.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    inner class ListAdapter(private val items: List<String>, id: Int) :
        AbstractListAdapter(items, id, {NewsListViewholder(it)}) {

        override fun onBindViewHolder(hold: RecyclerView.ViewHolder, position: Int) {
            val viewhold = hold as NewsListViewholder
            viewhold.itemView.tag = urls[position]
            viewhold.image.setImageResource(images[position])
            // A title of exactly one space hides the text but keeps its layout space, since it is
            // INVISIBLE rather than GONE. Both branches reset the text and visibility because rows
            // are reused.
            if (items[position] != " ") {
                viewhold.title.text = items[position]
                viewhold.title.visibility = View.VISIBLE
            } else {
                viewhold.title.text = ""
                viewhold.title.visibility = View.INVISIBLE
            }

            // The link is read from the tag when the row is clicked, so a reused row opens the URL
            // of its current position.
            viewhold.itemView.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${it.tag}")))
            }
        }
    }

    inner class NewsListViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var image: ImageView
        init {
            title = itemView.findViewById(R.id.tv_activity_news_list_title)
            image = itemView.findViewById(R.id.iv_activity_news_list)
        }
    }
}
