/*
 * Lists websites from the bundled Websites.json asset, which Gson parses into a WebsitesParser.
 * Each row shows a bundled drawable logo whose resource name is derived from the entry's image
 * file name. When no such drawable exists, the row shows the site name as text instead. Tapping a
 * row opens the entry's site with an ACTION_VIEW intent.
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
import com.google.gson.Gson
import com.ellalix.board.game.R
import com.ellalix.board.game.data.home.Websites
import com.ellalix.board.game.data.home.WebsitesParser
import com.ellalix.board.game.databinding.FragmentListBinding
import com.ellalix.board.game.utils.AssetsUtil
import com.ellalix.board.game.views.AbstractListAdapter
import java.util.Locale

class WebsiteListFragment: Fragment(R.layout.fragment_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentListBinding.bind(view)

        val loadedJSON = AssetsUtil().loadStringFromAsset(requireContext(), "Websites.json")
        val parser = Gson().fromJson(loadedJSON, WebsitesParser::class.java)

        binding.rvActivityList.adapter = ListAdapter(parser.websites, R.layout.row_website_list)
        binding.rvActivityList.addItemDecoration(
            DividerItemDecoration(binding.rvActivityList.context, DividerItemDecoration.VERTICAL)
        )
    }

    /**
     * Holds the row's title and logo views, which are looked up once when the row is created.
     */
    class DefaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.tv_activity_websites_list_title)
        var imageView: ImageView = itemView.findViewById(R.id.iv_activity_websites_list)
    }

    inner class ListAdapter(private val items: List<Websites>, id: Int) :
        AbstractListAdapter(items, id, {DefaultViewHolder(it)}) {

        override fun onBindViewHolder(hold: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val viewhold = hold as DefaultViewHolder
            // The tag carries the site address for the click listener, so a reused row opens its
            // current entry.
            viewhold.itemView.tag = item.site
            // Map the image file name to a drawable resource name; 0 means none found
            val imageResource = resources.getIdentifier(
                item.image.replace(".jpg", "").replace(".png", "")
                    .replace("-", "_").lowercase(Locale.ROOT),
                "drawable",
                requireContext().packageName
            )
            // A resource id of 0 clears any image left over from a reused row.
            viewhold.imageView.setImageResource(imageResource)
            // Exactly one of the title and the logo is visible. Both are set in each branch so a
            // reused row does not keep the previous entry's state, and INVISIBLE keeps the space
            // of the hidden view.
            if(imageResource == 0) {
                viewhold.title.text = item.name
                viewhold.title.visibility = View.VISIBLE
                viewhold.imageView.visibility = View.INVISIBLE
            } else {
                viewhold.title.text = ""
                viewhold.title.visibility = View.INVISIBLE
                viewhold.imageView.visibility = View.VISIBLE
            }
            viewhold.itemView.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${it.tag}")))
            }
        }
    }
}
