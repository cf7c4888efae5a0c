/*
 * Shows the home screen as a menu of text entries and connects each one to a destination. News,
 * YouTube, websites and podcasts navigate through the navigation graph, while the top-lists entry
 * starts a separate activity. onViewCreated binds the inflated layout and installs the listeners,
 * and onResume resets the action bar title whenever the screen returns to the foreground.
 */
package com.ellalix.board.game.views.fragments.home

import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ellalix.board.game.R
import com.ellalix.board.game.databinding.FragmentHomeBinding
import com.ellalix.board.game.views.activities.lists.todo.BggTopListsActivity

class HomeFragment : Fragment(R.layout.fragment_home) {

    private fun initViewListeners(binding: FragmentHomeBinding) {
        // Turns web URLs in this text into tappable links that open outside the app.
        Linkify.addLinks(binding.tvFragmentHomeFbBbb, Linkify.WEB_URLS)
        binding.tvFragmentHomeNews.setOnClickListener {
            findNavController().navigate(R.id.action_home_to_news)
        }
        binding.tvFragmentHomeTopLists.isVisible = false
        binding.tvFragmentHomeTopLists.setOnClickListener {
            // The activity is null once the fragment is detached, and in that case the tap does
            // nothing.
            activity?.let {
                startActivity(BggTopListsActivity.getStartIntent(it))
            }
        }
        binding.tvFragmentHomeYoutube.setOnClickListener {
            findNavController().navigate(R.id.action_home_to_youtube)
        }
        binding.tvFragmentHomeWebsites.setOnClickListener {
            findNavController().navigate(R.id.action_home_to_website)
        }
        binding.tvFragmentHomePodcasts.setOnClickListener {
            findNavController().navigate(R.id.action_home_to_podcast)
        }
        binding.tvFragmentHomeBlogs.isVisible = false
        binding.tvFragmentHomeBlogs.setOnClickListener {
        }
    }

    /**
     * The cast throws if the host is not an AppCompatActivity; a host without a support action bar
     * gets no title.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.title = getString(R.string.app_name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentHomeBinding.bind(view)
        initViewListeners(binding)
    }
}
