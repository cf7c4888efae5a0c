/*
 * Decides where the app goes at start-up, based on whether the activity's login view model already
 * holds a user name id. With an id, it starts loading that user's collection, records the user id
 * and a login event in Firebase Analytics, and then logs in again through the dialog helper with
 * the stored name and password. Without one, it opens the login dialog tagged "loginFromSplash".
 * All shared state comes from the host activity, so the host must be MainActivity.
 */
package com.ellalix.board.game.views.fragments

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.ellalix.board.game.viewmodels.UserCollectionViewModel
import com.ellalix.board.game.viewmodels.UserLoginViewModel
import com.ellalix.board.game.views.activities.MainActivity
import com.ellalix.board.game.views.dialogs.BoardGameDialogs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashPageFragment : Fragment() {

    /**
     * Koin supplies this view model scoped to the fragment; here it only starts the collection
     * load.
     */
    private val collectionModel: UserCollectionViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These casts throw ClassCastException if the fragment is hosted by any activity other
        // than MainActivity.
        val firebaseAnalytics = (activity as MainActivity).firebaseAnalytics

        val userLoginVM = (activity as MainActivity).userLoginViewModel

        // An empty id means no login is stored, which leads to the else branch.
        if (userLoginVM.userNameId.isNotEmpty()) {
            // load the user's collection, in the activity's scope: the splash closes once the login
            // succeeds, which would otherwise cancel storing an answer that comes after it
            collectionModel.getAllItems((activity as MainActivity).lifecycleScope, userLoginVM.userNameId)

            // save to analytics
            firebaseAnalytics.setUserId(userLoginVM.userNameId)
            // The login event is sent with an empty parameter bundle.
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, ParametersBuilder().bundle)

            // The block runs once this fragment is at least CREATED and is cancelled with the
            // fragment's own lifecycle.
            lifecycleScope.launchWhenCreated {
                BoardGameDialogs().logUserIn(
                    requireActivity() as AppCompatActivity,
                    userLoginVM,
                    userLoginVM.userNameId,
                    userLoginVM.userPwd,
                    ""
                )
            }
        } else {
            // go to login screen
            BoardGameDialogs().createLoginDialog(
                activity as MainActivity,
                "loginFromSplash",
                (activity as MainActivity).userLoginViewModel
            ).show()
        }
    }
}
