/*
 * Shows the signed-in user's game collection as a block of summary stats and a scrolling list with
 * one row per item. onCreateView inflates the layout and observes the LiveData that the view model
 * returns for the login name stored in prefs. Each non-empty emission refills userItems, redraws
 * the stats through bindViews and attaches a new MainAdapter over that list. Null or empty
 * emissions change nothing, so the screen keeps whatever it showed before.
 */
package com.ellalix.board.game.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellalix.board.game.R
import com.ellalix.board.game.data.useritems.Item
import com.ellalix.board.game.databinding.FragmentSettingCollectionStatsBinding
import com.ellalix.board.game.utils.Prefs
import com.ellalix.board.game.utils.extensions.formatDecimals
import com.ellalix.board.game.viewmodels.UserCollectionViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class UserCollectionFragment : Fragment() {

    private lateinit var binding: FragmentSettingCollectionStatsBinding

    private val prefs: Prefs by inject()
    private val vm: UserCollectionViewModel by viewModel()

    /**
     * Cleared and refilled in place on each emission; the adapter is handed this same list
     * instance.
     */
    private val userItems: MutableList<Item> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is replaced on every onCreateView, so the observer registered below writes
        // to the views of the current view lifecycle.
        binding = FragmentSettingCollectionStatsBinding.inflate(layoutInflater)

        // Tying the observer to viewLifecycleOwner ends it when the view is destroyed; a recreated
        // view registers a fresh observer against its new binding.
        vm.getAllItems(lifecycleScope, prefs.userLogInName).observe(this.viewLifecycleOwner) { list ->
            if (list != null && list.isNotEmpty()) {
                Timber.d("List not Null ${list.size}")
                userItems.clear()
                userItems.addAll(list)
                bindViews()
                // A new adapter is built for every emission; the listener it receives only writes
                // a debug log on row clicks.
                val adapter = MainAdapter(userItems) {
                    Timber.d("here")
                }
                binding.rvUserCollection.layoutManager = LinearLayoutManager(binding.rvUserCollection.context)
                binding.rvUserCollection.adapter = adapter
                // The layout manager and adapter are replaced each time, but decorations add up,
                // so this check stops repeated emissions from stacking dividers.
                if (binding.rvUserCollection.itemDecorationCount == 0) binding.rvUserCollection.addItemDecoration(DividerItemDecoration(binding.rvUserCollection.context, DividerItemDecoration.VERTICAL))
            }
        }

        return binding.root
    }

    private fun bindViews() = with(binding) {
        // Called only from the observer, after a non-empty list has arrived.
        val stats = vm.getStats()

        //Main
        collectionMainstats.activitySettingsCollectionHeader.text = getString(R.string.collection_main_stats_title)
        // Each row uses the same column order: all types, then board games, then expansions.
        collectionMainstats.activitySettingsCollectionStat1.text = stats.gamesCounts.allTypes.toString()
        collectionMainstats.activitySettingsCollectionStat2.text = stats.gamesCounts.boardgame.toString()
        collectionMainstats.activitySettingsCollectionStat3.text = stats.gamesCounts.expansion.toString()

        //Games rated
        collectionGames.activitySettingsCollectionHeader.text = getString(R.string.collection_games_rated_title)
        collectionGames.activitySettingsCollectionStat1.text = stats.all.count.toString()
        collectionGames.activitySettingsCollectionStat2.text = stats.boardgame.count.toString()
        collectionGames.activitySettingsCollectionStat3.text = stats.expansion.count.toString()

        //Average rating
        collectionRating.activitySettingsCollectionHeader.text = getString(R.string.collection_rating_avg_title)
        // Averages are passed to formatDecimals with 2 as the decimal count.
        collectionRating.activitySettingsCollectionStat1.text = formatDecimals(stats.all.average, 2)
        collectionRating.activitySettingsCollectionStat2.text = formatDecimals(stats.boardgame.average, 2)
        collectionRating.activitySettingsCollectionStat3.text = formatDecimals(stats.expansion.average, 2)

        // The year row is hidden and is given no values.
        collectionYear.rowCollectionStatsContainer.visibility = View.GONE
    }

    /**
     * Rows are addressed purely by position in items, which is the fragment's userItems list.
     */
    inner class MainAdapter(var items: List<Item>, var clickListener: View.OnClickListener) : RecyclerView.Adapter<MainAdapter.PhotoViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.photo_item, parent, false)
            return PhotoViewHolder(view)
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val item = items[position]
            holder.name.text = item.name?.content
            // For example, numplays 3 shows as "Plays:3".
            holder.plays.text = "Plays:${item.numplays}"
            // The !! operators throw NullPointerException when status or own is null; any own
            // count above zero shows "own", and zero or below shows "wishlist".
            holder.status.text = if (item.status!!.own!! > 0) "own" else "wishlist"
            holder.yearPublished.text = item.yearpublished.toString()
            // Glide is asked to load only when image is set; otherwise photoItem is left as it is.
            if (item.image != null) {
                Glide.with(holder.name.context).load(item.image).into(holder.photoItem)
            }
        }

        override fun getItemCount(): Int = items.size

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItemViewType(position: Int): Int {
            // Because the view type equals the position, a holder created for one position is only
            // ever reused for that same position.
            return position
        }

        /**
         * Declared inner so that it can reach the adapter's clickListener.
         */
        inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            lateinit var name: TextView
            lateinit var plays: TextView
            lateinit var status: TextView
            lateinit var yearPublished: TextView
            lateinit var photoItem: ImageView

            init {
                itemView.setOnClickListener(clickListener)
                // Storing the holder as the tag lets a click handler that receives the view get
                // back to its holder.
                itemView.tag = this
                name = itemView.findViewById(R.id.item_name)
                plays = itemView.findViewById(R.id.items_plays_number)
                status = itemView.findViewById(R.id.item_status)
                yearPublished = itemView.findViewById(R.id.item_year_published)
                photoItem = itemView.findViewById(R.id.photo_item)
            }
        }
    }
}
