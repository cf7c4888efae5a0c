/*
 * Builds a list screen from YoutubeChannels.json: Gson parses the asset text into a
 * YoutubeChannelParser, whose channels feed a ListAdapter on the fragment's RecyclerView. Each row
 * shows the channel name and, when present, an image loaded by Glide. The row also stores the
 * channel URL in its tag for the click listener.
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
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ellalix.board.game.R
import com.ellalix.board.game.data.home.YoutubeChannel
import com.ellalix.board.game.data.home.YoutubeChannelParser
import com.ellalix.board.game.databinding.FragmentListBinding
import com.ellalix.board.game.utils.AssetsUtil
import com.ellalix.board.game.views.AbstractListAdapter

/**
 * Lists YouTube channels read from the bundled YoutubeChannels.json asset. Tapping a row opens
 * the channel's URL.
 */
class YoutubeListFragment: Fragment(R.layout.fragment_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentListBinding.bind(view)

        val loadedJSON = AssetsUtil().loadStringFromAsset(requireContext(), "YoutubeChannels.json")
        // The whole asset is parsed on the main thread each time the view is created.
        val parser = Gson().fromJson(loadedJSON, YoutubeChannelParser::class.java)

        binding.rvActivityList.adapter = ListAdapter(parser.channels, R.layout.row_youtube_list)
        binding.rvActivityList.addItemDecoration(
            DividerItemDecoration(binding.rvActivityList.context, DividerItemDecoration.VERTICAL)
        )
    }

    /**
     * Looks up the title and image views once per holder, not on every bind.
     */
    class DefaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.tv_activity_youtube_list_title)
        var imageView: ImageView = itemView.findViewById(R.id.iv_activity_youtube_list)
    }

    /**
     * Inner so the click listener can call the fragment's startActivity.
     */
    inner class ListAdapter(private val items: List<YoutubeChannel>, id: Int) :
        AbstractListAdapter(items, id, {DefaultViewHolder(it)}) {

        override fun onBindViewHolder(hold: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val viewhold = hold as DefaultViewHolder

            // The tag holds the channel URL that the click listener reads back from the tapped
            // view.
            viewhold.itemView.tag = item.channel
            viewhold.title.text = item.name
            // Null or empty image values skip the Glide request.
            if(!item.image.isNullOrEmpty()) {
                Glide.with(viewhold.title.context)
                      .load(item.image)
                      .into(viewhold.imageView)
            }

            viewhold.itemView.setOnClickListener {
                // The tag is turned into a string and parsed as a URI; ACTION_VIEW lets the system
                // pick an app for it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${it.tag}")))
            }
        }
    }
}
