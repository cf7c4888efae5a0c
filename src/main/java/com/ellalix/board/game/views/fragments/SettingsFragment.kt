/*
 * Drives the settings screen by binding the layout to a settings view model, wiring four rows to
 * login or logout, a placeholder dialog, a privacy policy web view and a stats screen, and setting
 * up the app-rating prompt. Login state comes from UserLoginViewModel, and logging out also clears
 * the collection database through UserCollectionViewModel. onResume asks the settings view model
 * to refresh its login text and onPause unregisters its listeners, so the two calls pair up over
 * each visible period.
 */
package com.ellalix.board.game.views.fragments

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ellalix.board.game.R
import com.ellalix.board.game.databinding.FragmentSettingsBinding
import com.ellalix.board.game.viewmodels.SettingsFragmentViewModel
import com.ellalix.board.game.viewmodels.UserCollectionViewModel
import com.ellalix.board.game.viewmodels.UserLoginViewModel
import com.ellalix.board.game.views.dialogs.BoardGameDialogs
import com.vorlonsoft.android.rate.AppRate
import com.vorlonsoft.android.rate.StoreType
import com.vorlonsoft.android.rate.Time

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class SettingsFragment : Fragment(R.layout.fragment_settings) {

    private val viewModel: SettingsFragmentViewModel by viewModel()
    private val userLoginViewModel: UserLoginViewModel by viewModel()
    private val userCollectionViewModel: UserCollectionViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSettingsBinding.bind(view)
        // The view lifecycle owner lets LiveData bound in the layout update only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        binding.bggSettingsRow1.setOnClickListener {
            // Row 1 toggles: a logged-in user gets a logout confirmation, anyone else is sent to
            // the login dialog.
            if (userLoginViewModel.userLoggedIn()) {
                BoardGameDialogs().createLogoutDialog(requireActivity(),
                    { dialog, _ ->
                        userLoginViewModel.logOutAndResetCreds()
                        // Stored collection data is cleared along with the credentials, so nothing
                        // from the logged-out account remains.
                        userCollectionViewModel.clearDb()
                        dialog.dismiss()
                        // The label switches to the login text immediately, without waiting for
                        // the view model.
                        binding.bggSettingsRow1.rowtext = getString(R.string.settings_fragment_bgg_text_login)
                    },
                    { dialog, _ ->
                        dialog.dismiss()
                    }).show()
            } else {
                findNavController().navigate(
                    R.id.action_dialog_material,
                    MaterialDialogFragmentArgs("loginFromSettings").toBundle()
                )
            }
        }
        binding.bggSettingsRow2.setOnClickListener {
            findNavController().navigate(
                R.id.action_dialog_material,
                MaterialDialogFragmentArgs("comingSoon").toBundle()
            )
        }
        binding.bggSettingsRow3.setOnClickListener {
            findNavController().navigate(
                R.id.action_settings_privacy, GenericWebviewFragmentArgs(getString(
                    R.string.title_privacy_policy),
                    "https://policies.example/privacy-policy").toBundle()
            )
        }
        binding.bggSettingsRow4.setOnClickListener {
            findNavController().navigate(R.id.action_settings_stats)
        }
        val context = requireActivity()
        // Rating prompt rules: no initial wait, at least 3 launches, reminders after 2 days and 2
        // more launches, and at most 3 prompts per 365 days, with version checks enabled;
        // monitor() counts this launch.
        with(AppRate.with(context)) {
            setTimeToWait(Time.DAY, 0)
            setLaunchTimes(3)
            setRemindTimeToWait(Time.DAY, 2)
            setRemindLaunchesNumber(2)
            setSelectedAppLaunches(1)
            setShowLaterButton(true)
            set365DayPeriodMaxNumberDialogLaunchTimes(3)
            setVersionCodeCheck(true)
            setVersionNameCheck(true)
            setDebug(false)
            setOnClickButtonListener { Timber.d("Clicked something") }
            monitor()
        }
        when (AppRate.with(context).storeType) {
            StoreType.GOOGLEPLAY -> {
                // On Google Play, rateNow runs first, and the conditional dialog is shown only
                // when Play services are not reported as SERVICE_MISSING.
                AppRate.with(context).rateNow(context)
                val googleApi = GoogleApiAvailability.getInstance()
                if (googleApi.isGooglePlayServicesAvailable(context) != ConnectionResult.SERVICE_MISSING) {
                    AppRate.showRateDialogIfMeetsConditions(context)
                }
            }
            else -> {
                // Other stores skip rateNow and the Play services check.
                AppRate.showRateDialogIfMeetsConditions(context)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the login row text each time the screen returns, for example after the login
        // dialog closes.
        viewModel.bindLoginText()
        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            getString(R.string.title_settings)
    }

    override fun onPause() {
        super.onPause()
        // Unregisters listeners set up by bindLoginText, so no updates arrive while paused.
        viewModel.unRegisterListeners()
    }
}
