package com.ellalix.board.game.views.fragments

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.ellalix.board.game.R
import com.ellalix.board.game.databinding.FragmentWebviewBinding
import com.ellalix.board.game.views.activities.MainActivity

/**
 * Shows one web page: the title goes to the action bar and the URL is loaded in the web view.
 * The progress bar stays until the page has finished loading.
 */
class GenericWebviewFragment : Fragment(R.layout.fragment_webview) {

    private val args: GenericWebviewFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentWebviewBinding.bind(view)

        (requireActivity() as MainActivity).userLoginViewModel.updateActionBarTitle(args.title)

        // Links followed from the page stay in this web view.
        binding.wvActivityWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.pbActivityWebview.visibility = View.GONE
            }
        }
        binding.wvActivityWebview.loadUrl(args.url)
    }
}
