/*
 * Hosts the app's navigation. onCreate inflates the layout, links the bottom bar and action bar to
 * the NavHostFragment's controller, then mirrors the view model's title LiveData into the action
 * bar. A destination listener decides for each screen whether the bottom bar shows, what the title
 * is and whether the up arrow appears: the three top-level tabs keep the bar, and every other
 * screen except the dialogs destination hides it. The up button and the device back button both
 * check the current destination against those same three tabs. setUpNavigation must run before
 * either handler, because it is the only place navHostFragment is assigned.
 */
package com.ellalix.board.game.views.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ellalix.board.game.R
import com.ellalix.board.game.databinding.ActivityMainBinding
import com.ellalix.board.game.utils.Prefs
import com.ellalix.board.game.viewmodels.UserLoginViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var navHostFragment: NavHostFragment

    private val prefs by inject<Prefs>()

    /**
     * Koin creates this view model tied to this activity's lifecycle; onCreate observes its title.
     */
    val userLoginViewModel by viewModel<UserLoginViewModel>()
    var firebaseAnalytics = Firebase.analytics


    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must come before super.onCreate and setContentView so the views are inflated
        // with AppTheme.
        setTheme(R.style.AppTheme)

        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpNavigation()
        userLoginViewModel.title.observe(this) { supportActionBar?.setTitle(it) }
    }

    /**
     * Setup the Navigation for the bottomNavigation view,
     * navHost  and navController to react to addedOnDestination
     * changed for update action bar display
     */
    private fun setUpNavigation() {
        val bottomNavigation = binding.bottomNavigation
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        if (navHost != null) {
            navHostFragment = navHost

            NavigationUI.setupWithNavController(bottomNavigation, navHost.navController)
            NavigationUI.setupActionBarWithNavController(
                this,
                navHost.navController
            )
            navHost.navController.addOnDestinationChangedListener { navC, destination, _ ->
                when (destination.id) {
                    // The dialogs destination leaves the bottom bar, title and up arrow as the
                    // previous screen set them.
                    R.id.navigation_dialogs -> {}
                    R.id.navigation_home, R.id.navigation_search, R.id.navigation_settings_frag -> {
                        bottomNavigation.visibility = View.VISIBLE
                        supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    }
                    R.id.navigation_game_details -> {
                        bottomNavigation.visibility = View.GONE
                        // The title is blanked so the previous screen's title does not linger on
                        // the details screen.
                        supportActionBar?.title = ""
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    }
                    R.id.navigation_stats -> {
                        bottomNavigation.visibility = View.GONE
                        // collections - username
                        supportActionBar?.title = "${prefs.userLogInName}'s Collection"
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    }
                    else -> {
                        bottomNavigation.visibility = View.GONE
                        // The title falls back to the destination's label from the navigation
                        // graph; a null label leaves no title.
                        supportActionBar?.title = navC.currentDestination?.label
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    }
                }
            }
        }
    }


    /**
     * Overridden method is used to handle when the back button is tapped
     * within the action bar
     */
    override fun onSupportNavigateUp(): Boolean {
        //Handle the actionbar back being pressed
        val navController: NavController = navHostFragment.navController
        val fragId = navHostFragment.navController.currentDestination?.id
        // On a top-level tab, navigateUp is tried first, and the default handling runs only if
        // navigateUp returns false.
        return if (fragId == R.id.navigation_home || fragId == R.id.navigation_search || fragId == R.id.navigation_settings_frag) {
            navController.navigateUp() || super.onSupportNavigateUp()
        } else {
            // On any other screen, the up arrow runs the default back handling and reports the up
            // event as not handled.
            super.onBackPressed()
            false
        }
    }

    override fun onBackPressed() {
        //handle the actual android back button on device being pushed
        val fragId = navHostFragment.navController.currentDestination?.id
        if (fragId == R.id.navigation_home || fragId == R.id.navigation_search || fragId == R.id.navigation_settings_frag) {
            // On a top-level tab, back closes the activity instead of moving between tabs; other
            // screens fall through to the default back handling.
            finish()
        } else super.onBackPressed()
    }

}
