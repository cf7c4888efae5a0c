/*
 * Base screen that shows an up arrow in the action bar and closes the screen when it is tapped,
 * fetches the Firebase Analytics instance on creation, and gives subclasses a Koin-provided login
 * view model. Subclasses must call super.onCreate before other setup.
 */
package com.ellalix.board.game.views.activities.lists.todo

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ellalix.board.game.viewmodels.UserLoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class AbstractActivity : AppCompatActivity() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Created lazily by Koin on first access, not at construction.
     */
    protected val userLoginViewModel: UserLoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        firebaseAnalytics = Firebase.analytics
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        } else -> super.onOptionsItemSelected(item)
    }

    /**
     * Returns true without adding items, so no option entries appear.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean = true
}
