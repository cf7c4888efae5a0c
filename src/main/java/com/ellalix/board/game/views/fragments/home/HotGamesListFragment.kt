/*
 * Shows a list of hot games passed in through the fragment arguments and opens the details screen
 * when a row is tapped. onCreateView reads the list, wraps it in the inner ListAdapter and adds
 * vertical dividers. Each bound row fills the HotGamesViewholder views and stores its game in the
 * row tag. On a tap, the view model is asked whether that game is an expansion, and the answer
 * read from the returned channel chooses which arguments the navigation to details gets.
 */
package com.ellalix.board.game.views.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ellalix.board.game.R
import com.ellalix.board.game.data.home.HotGameItems
import com.ellalix.board.game.databinding.FragmentListBinding
import com.ellalix.board.game.utils.Constants
import com.ellalix.board.game.viewmodels.HotGamesViewModel
import com.ellalix.board.game.viewmodels.IsExpansionUiState
import com.ellalix.board.game.views.AbstractListAdapter
import com.ellalix.board.game.views.fragments.details.DetailFragmentArgs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach

import org.koin.androidx.viewmodel.ext.android.viewModel

class HotGamesListFragment : Fragment() {

    private val viewModel: HotGamesViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentListBinding.inflate(inflater)

        // When there are no arguments, or no list under Constants.LISTITEMS, this is null and the
        // RecyclerView gets no adapter, so the list stays empty.
        val hotGameItems = arguments?.getParcelableArrayList<HotGameItems>(Constants.LISTITEMS)?.toList()
        binding.rvActivityList.adapter = if (hotGameItems != null) {
            ListAdapter(hotGameItems, R.layout.row_hot_games_list)
        } else {
            null
        }

        binding.rvActivityList.addItemDecoration(
            DividerItemDecoration(
                binding.rvActivityList.context,
                DividerItemDecoration.VERTICAL
            )
        )

        return binding.root
    }

    /**
     * The factory lambda given to AbstractListAdapter builds a HotGamesViewholder for each row
     * view, and onBindViewHolder casts to that type, so the two must stay in step.
     */
    inner class ListAdapter(
        private val items: List<HotGameItems>,
        id: Int
    ) : AbstractListAdapter(items, id, { itemView -> HotGamesViewholder(itemView) }) {
        override fun onBindViewHolder(hold: RecyclerView.ViewHolder, position: Int) {
            val hotGame = items[position]
            val viewholder = hold as HotGamesViewholder
            // Rows are recycled, so the tag is rewritten on every bind, and the click listener
            // reads the game from it at click time rather than from a captured position.
            viewholder.itemView.tag = hotGame

            // The name is parsed as HTML so that markup or entities in it render as text, and a
            // missing name shows the placeholder.
            viewholder.title.text = HtmlCompat.fromHtml(
                hotGame.name?.value ?: "???Unknown???",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            viewholder.date.text = hotGame.yearpublished?.value
            // Glide loads nothing when there is no thumbnail URL, and clears a reused row's image.
            hotGame.thumbnail?.value?.let {
                Glide
                    .with(viewholder.title.context)
                    .load(it)
                    .into(viewholder.image)
            } ?: Glide.with(viewholder.title.context).clear(viewholder.image)

            viewholder.itemView.setOnClickListener { view ->
                val clickedGame = view.tag as HotGameItems
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled with the
                // fragment, while the query itself is handed a separate IO scope.
                lifecycleScope.launch {
                    val channel = viewModel.isExpansionQuery(
                        CoroutineScope(Dispatchers.IO),
                        clickedGame.id.toString()
                    )
                    // consumeEach reads every state the channel sends until the channel closes.
                    // Any state other than a successful expansion answer, failures included, opens
                    // details without the expansion type.
                    channel.consumeEach {
                        // Expansions open the details screen with the expansion game type
                        if (it is IsExpansionUiState.Success && it.isExpansion) {
                            findNavController().navigate(
                                R.id.action_home_to_game_details,
                                DetailFragmentArgs(
                                    null,
                                    clickedGame,
                                    Constants.QUERY_PARAMETERS_BOARDGAMEEXPANSION
                                ).toBundle()
                            )
                        } else {
                            findNavController().navigate(
                                R.id.action_home_to_game_details,
                                DetailFragmentArgs(
                                    null,
                                    clickedGame
                                ).toBundle()
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * The three child views are looked up once when the holder is made, so binding a recycled row
     * needs no further findViewById calls.
     */
    inner class HotGamesViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.tv_activity_hot_games_list_title)
        var date: TextView = itemView.findViewById(R.id.tv_activity_hot_games_list_year)
        var image: ImageView = itemView.findViewById(R.id.iv_activity_hot_games_list)
    }
}
