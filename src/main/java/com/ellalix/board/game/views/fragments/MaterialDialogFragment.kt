package com.ellalix.board.game.views.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.ellalix.board.game.views.activities.MainActivity
import com.ellalix.board.game.views.dialogs.BoardGameDialogs

/**
 * The dialog destination of the navigation graph. dialog_type names which BoardGameDialogs dialog
 * is shown; every other type (loginFromSplash, loginFromSettings or "") is the login dialog, which
 * passes the type on as where the login started.
 */
class MaterialDialogFragment : DialogFragment() {

    private val args: MaterialDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return when (args.dialogType) {
            "comingSoon" -> BoardGameDialogs().createComingSoon(requireContext()).create()
            "errorDialog" -> BoardGameDialogs().createErrorDialog(requireContext()).create()
            else -> {
                // The login builder is not cancelable; the fragment would otherwise override it.
                isCancelable = false
                val activity = requireActivity() as MainActivity
                BoardGameDialogs().createLoginDialog(
                    activity,
                    args.dialogType,
                    activity.userLoginViewModel
                ).create()
            }
        }
    }
}
