/*
 * Lists podcasts read from the bundled Podcasts.json asset, which Gson parses into a PodcastParser
 * whose podcasts list feeds the adapter. Each row shows the podcast name and an image fetched by
 * Glide. A tap sends the podcast URL to an ACTION_VIEW intent typed as audio, so only apps that
 * accept audio are offered.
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
import com.ellalix.board.game.data.home.HomePodcast
import com.ellalix.board.game.data.home.PodcastParser
import com.ellalix.board.game.databinding.FragmentListBinding
import com.ellalix.board.game.utils.AssetsUtil
import com.ellalix.board.game.views.AbstractListAdapter

class PodcastListHomeFragment: Fragment(R.layout.fragment_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentListBinding.bind(view)

        // The asset is read and parsed on the main thread every time the view is created.
        val loadedJSON = AssetsUtil().loadStringFromAsset(requireContext(), "Podcasts.json")
        val parser = Gson().fromJson(loadedJSON, PodcastParser::class.java)

        binding.rvActivityList.adapter = ListAdapter(parser.podcasts, R.layout.row_youtube_list)
        binding.rvActivityList.addItemDecoration(
            DividerItemDecoration(binding.rvActivityList.context, DividerItemDecoration.VERTICAL)
        )
    }

    /**
     * Finds its two views once per created row, so binding does not repeat findViewById.
     */
    class DefaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.tv_activity_youtube_list_title)
        var imageView: ImageView = itemView.findViewById(R.id.iv_activity_youtube_list)
    }

    inner class ListAdapter(private val items: List<HomePodcast>, id: Int) :
        AbstractListAdapter(items, id, {DefaultViewHolder(it)}) {

        override fun onBindViewHolder(hold: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val viewhold = hold as DefaultViewHolder

            // The URL is kept in the row's tag so that the click listener reads the current item's
            // link after the row is reused.
            viewhold.itemView.tag = item.url
            viewhold.title.text = item.name
            // Glide loads only when an image URL is present; otherwise it clears a reused row's image.
            if(!item.image.isNullOrEmpty()) {
                Glide.with(viewhold.title.context)
                      .load(item.image)
                      .into(viewhold.imageView)
            } else Glide.with(viewhold.title.context).clear(viewhold.imageView)

            viewhold.itemView.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = Uri.parse(it.tag.toString())
                intent.setDataAndType(uri, "audio/*")
                startActivity(intent)
            }
        }
    }
}
