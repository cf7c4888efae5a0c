/*
 * Shows the home screen's hot games section. It asks HotGamesViewModel for a channel of UI states
 * and reads it on the view's lifecycle scope. Each state switches between the progress bar and the
 * list. A Success state installs a new adapter and points the see-all link at the new list.
 * Tapping a row first asks the view model whether the game is an expansion, then opens the details
 * screen with matching arguments.
 */
package com.ellalix.board.game.views.fragments.home

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellalix.board.game.R
import com.ellalix.board.game.data.home.HotGameItems
import com.ellalix.board.game.databinding.FragmentHomeHotGamesBinding
import com.ellalix.board.game.utils.Constants
import com.ellalix.board.game.viewmodels.HotGamesUiState
import com.ellalix.board.game.viewmodels.HotGamesViewModel
import com.ellalix.board.game.viewmodels.IsExpansionUiState
import com.ellalix.board.game.views.fragments.details.DetailFragmentArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

// fragment to show hot games on home screen
class HomeHotGamesFragment : Fragment(R.layout.fragment_home_hot_games) {
    /**
     * Koin creates this lazily on first access and keeps it for the fragment. The state handling
     * and the row click handlers both use it.
     */
    private val viewModel: HotGamesViewModel by viewModel() //getting reference to HotGamesViewModel

    // method to be called when view created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated through the Fragment constructor, so the binding only
        // binds to the existing view.
        val binding = FragmentHomeHotGamesBinding.bind(view)
        findHotGames(binding) // find and display hot games
    }

    // method to query HotGamesViewModel and display list of hot games on home screen
    private fun findHotGames(binding: FragmentHomeHotGamesBinding) {
        // The block is suspended while the view's lifecycle is below CREATED, so state handling
        // pauses with the fragment and ends with its view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The view model gets a fresh IO scope for its work, and the states it produces are
            // read from the returned channel below.
            val channel = viewModel.createQuery(CoroutineScope(Dispatchers.IO))
            // This runs as a child of the view lifecycle coroutine, so reading stops when the view
            // is destroyed.
            launch {
                // consumeEach cancels the channel once the loop ends, whether by completing or by
                // cancellation.
                channel.consumeEach { state ->
                    when (state) {
                        is HotGamesUiState.Reload -> {
                            Timber.d("...reloading Hot games data")
                            binding.progressHotgames.visibility = View.VISIBLE
                            binding.rvHomeHotGames.visibility = View.GONE
                            // Calling findHotGames again starts a new query with its own channel
                            // and consumer, while this loop keeps reading the current channel.
                            findHotGames(binding) // refresh
                        }
                        is HotGamesUiState.Loading -> {
                            Timber.d("...loading Hot games data")
                            binding.progressHotgames.visibility = View.VISIBLE
                            binding.rvHomeHotGames.visibility = View.GONE
                        }
                        is HotGamesUiState.Success -> {
                            val hotGamesList = state.hotGamesList
                            // Every Success state builds a fresh adapter, which replaces the rows
                            // shown before.
                            val hotGamesAdapter = HotGamesAdapter(hotGamesList)
                            binding.rvHomeHotGames.adapter = hotGamesAdapter
                            // The listener is set again on each Success, so see-all always sends
                            // the most recent list.
                            binding.tvHomeHotGamesSeeall.setOnClickListener {
                                // The cast treats the list as an ArrayList of Parcelable items, so
                                // the bundle can carry it as a parcelable list under
                                // Constants.LISTITEMS.
                                val bundle = bundleOf(
                                    Constants.LISTITEMS to hotGamesList as ArrayList<out Parcelable>,
                                )
                                findNavController().navigate(
                                    R.id.action_home_to_see_all_hot_games,
                                    bundle
                                ) // navigate to the see all hot games screen
                            }
                            binding.progressHotgames.visibility = View.GONE
                            binding.rvHomeHotGames.visibility = View.VISIBLE
                        }
                        is HotGamesUiState.Error -> {
                            Timber.e("Error in loading Hot Games " + state.exception)
                            // On error both views are hidden and the section stays empty; the
                            // exception is only logged.
                            binding.progressHotgames.visibility = View.GONE
                            binding.rvHomeHotGames.visibility = View.GONE
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    // inner class for Recycler View adapter for hot games
    inner class HotGamesAdapter(private val items: List<HotGameItems>?) :
        RecyclerView.Adapter<HotGamesAdapter.ViewHolder>() {

        // view holder for a hot game row
        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var image: ImageView = itemView.findViewById(R.id.iv_row_home_hotgames_image)
            var title: TextView = itemView.findViewById(R.id.tv_row_home_hotgames_title)
            var year: TextView = itemView.findViewById(R.id.tv_row_home_hotgames_year)
        }

        // default method to be implemented
        override fun getItemCount(): Int {
            // A null list gives zero rows.
            return items?.size ?: 0
        }

        // default method to be implemented
        override fun getItemId(position: Int): Long {
            // Row ids are just their positions.
            return position.toLong()
        }

        // default method to be implemented
        override fun getItemViewType(position: Int): Int {
            // Each position gets its own view type, so a holder is only reused at the same
            // position. onCreateViewHolder ignores the type and uses one layout for all rows.
            return position
        }

        // default method to be implemented but with custom layout
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_home_hot_games, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items?.get(position)
            if (item != null) {
                // The title joins rank and name; for example, rank 3 and name "Chess" give "3.
                // Chess".
                holder.title.text = "${item.rank}. ${item.name?.value as String}"
                holder.year.text = item.yearpublished?.value
                // Glide loads the image only when both the thumbnail and its value are non-null,
                // using the title view's context.
                item.thumbnail?.let {
                    it.value?.let { url ->
                        Glide.with(holder.title.context)
                            .load(url)
                            .into(holder.image)
                    }
                }
                // The row's tag holds the bound item.
                holder.itemView.tag = item
                holder.itemView.setOnClickListener {
                    // This uses the fragment's lifecycleScope, not the view's, because the inner
                    // class reaches the outer fragment.
                    lifecycleScope.launch {
                        val channel = viewModel.isExpansionQuery(
                            CoroutineScope(Dispatchers.IO),
                            item.id.toString()
                        )
                        // Every state read from the channel triggers a navigation. Only a Success
                        // state with isExpansion true adds the expansion query parameter; any
                        // other state uses the plain arguments.
                        channel.consumeEach { state ->
                            if (state is IsExpansionUiState.Success && state.isExpansion) {
                                // navigate to game details screen
                                findNavController().navigate(
                                    R.id.action_home_to_game_details,
                                    DetailFragmentArgs(null, item, Constants.QUERY_PARAMETERS_BOARDGAMEEXPANSION).toBundle(),
                                )
                            } else {
                                // navigate to game details screen
                                findNavController().navigate(
                                    R.id.action_home_to_game_details,
                                    DetailFragmentArgs(null, item).toBundle(),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
