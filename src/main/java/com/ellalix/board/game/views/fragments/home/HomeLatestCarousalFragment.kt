/*
 * Shows the latest games in a RecyclerView. When the view is created, it binds the layout, stores
 * the NavController and starts collecting UI states from the view model's query channel. Each
 * state switches between the list and the progress bar. Success installs a new adapter over the
 * returned list, and Reload starts collecting again by calling findLatestGames. The inner adapter
 * fills each row from a GeekListItem and opens the details screen for that item when the row is
 * tapped.
 */
package com.ellalix.board.game.views.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellalix.board.game.R
import com.ellalix.board.game.data.home.GeekListItem
import com.ellalix.board.game.databinding.FragmentHomeCarouselBinding
import com.ellalix.board.game.viewmodels.LatestCarousalUiState
import com.ellalix.board.game.viewmodels.LatestCarousalViewModel
import com.ellalix.board.game.views.fragments.details.DetailFragmentArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class HomeLatestCarousalFragment : Fragment(R.layout.fragment_home_carousel) {

    private val viewModel by viewModel<LatestCarousalViewModel>()
    /**
     * Assigned in onViewCreated before findLatestGames runs, so every row click listener can read
     * it.
     */
    private lateinit var navController : NavController
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentHomeCarouselBinding.bind(view)
        navController = findNavController()
        findLatestGames(binding)
    }

    fun findLatestGames(binding: FragmentHomeCarouselBinding) {
        // Collection is suspended while the view's lifecycle is below CREATED, and ends with the
        // view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each call passes a new IO scope to createQuery. consumeEach keeps receiving until
            // the channel closes, and it cancels the channel if this coroutine fails or is
            // cancelled.
            viewModel.createQuery(CoroutineScope(Dispatchers.IO)).consumeEach {
                when (it) {
                    is LatestCarousalUiState.Loading -> {
                        Timber.d("...loading Latest games data")
                        binding.rvHomeCarousel.visibility = View.GONE
                        binding.progressHotgames.visibility = View.VISIBLE

                    }
                    is LatestCarousalUiState.Success -> {
                        // Each Success replaces the adapter instead of updating it. A null list is
                        // allowed because getItemCount treats it as empty.
                        binding.rvHomeCarousel.adapter = GeekListItemAdapter(it.latestList)
                        binding.rvHomeCarousel.visibility = View.VISIBLE
                        binding.progressHotgames.visibility = View.GONE
                    }
                    is LatestCarousalUiState.Error -> {
                        Timber.d("Error in loading carousal data - ${it.exception}")
                        binding.rvHomeCarousel.visibility = View.GONE
                        binding.progressHotgames.visibility = View.GONE

                    }
                    is LatestCarousalUiState.Reload -> {
                        Timber.d("...reloading Latest games data")
                        binding.rvHomeCarousel.visibility = View.GONE
                        binding.progressHotgames.visibility = View.VISIBLE
                        // Launches another collector on a new query. This loop still receives from
                        // its own channel until that channel closes.
                        findLatestGames(binding)

                    }
                }
            }
        }
    }


    inner class GeekListItemAdapter ( private val items : List<GeekListItem>? ) : RecyclerView.Adapter<GeekListItemAdapter.ViewHolder>() {

        inner class ViewHolder ( itemView : View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The views are looked up once per holder, so binding does not search the row layout
             * again.
             */
            var image : ImageView = itemView.findViewById(R.id.iv_row_homecarousel_image)
            var title : TextView = itemView.findViewById(R.id.tv_row_homecarousel_title)
            var subtext : TextView = itemView.findViewById(R.id.tv_row_homecarousel_subtext)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view : View = LayoutInflater.from(parent.context).inflate(R.layout.row_home_carousel, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            // A null list gives zero rows, so the carousel shows nothing.
            return items?.size ?: 0
        }

        override fun getItemId(position: Int): Long {
            // Ids mirror positions, so the row at position 3 has id 3.
            return position.toLong()
        }

        override fun getItemViewType(position: Int): Int {
            // Each position gets its own view type, so a holder is only reused for the same
            // position. onCreateViewHolder ignores the type and always inflates the same row
            // layout.
            return position
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item : GeekListItem? = items?.get(position)
            Timber.d("MyRecyclerAdapter - On bindviewholder item $item")
            holder.title.text = item?.objectname
            // "a|b" splits to ["a", "b"], where the first part is loaded as the image and the
            // second is the subtext. A body without "|" yields one element and no subtext.
            val bodyParts = item?.body?.split("|")
            holder.subtext.text = bodyParts?.getOrNull(1)
            // For a non-null body, split always returns at least one element, so get(0) exists. A
            // null item or body skips the image load.
            bodyParts?.get(0)?.let { Glide.with(holder.title.context).load(it).into(holder.image) }
            // The click listener reads the item back from this tag when the row is tapped, not
            // when it is bound.
            holder.itemView.tag = item
            //use navigation component
            holder.itemView.setOnClickListener { it ->
                Timber.d( "MyRecyclerAdapter - HomeLatestCarouselFragment clicked view : ${it.tag}")
                val itemId = (it.tag as GeekListItem).id
                // The tagged item and its id go into the details arguments, with null as the
                // middle argument, and are converted to a Bundle for the navigation action.
                navController.navigate(R.id.action_home_to_game_details, DetailFragmentArgs(it.tag as GeekListItem, null, gameId = itemId).toBundle())
            }
        }


    }



}
