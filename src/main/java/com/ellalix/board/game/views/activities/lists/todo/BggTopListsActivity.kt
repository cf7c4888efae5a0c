/*
 * Top-lists screen that builds its own start intent, inflates a view binding as its content and
 * sets its title, leaving the up button to the base class.
 */
package com.ellalix.board.game.views.activities.lists.todo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ellalix.board.game.R
import com.ellalix.board.game.databinding.ActivityBggTopListsBinding

class BggTopListsActivity : AbstractActivity() {

    private lateinit var binding: ActivityBggTopListsBinding

    companion object {

        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            // Uses the application context, so the intent keeps no reference to the caller.
            return Intent(context.applicationContext, BggTopListsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated after super.onCreate so the base setup runs first.
        binding = ActivityBggTopListsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.title_top_lists)
    }
}
