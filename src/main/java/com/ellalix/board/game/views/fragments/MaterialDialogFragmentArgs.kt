/*
 * Carries the one required "dialog_type" string argument of the material dialog across navigation
 * and saved state. toBundle and toSavedStateHandle write it under the same key that fromBundle and
 * fromSavedStateHandle read, so each pair round-trips the value unchanged. Both readers reject a
 * missing key and a stored null with IllegalArgumentException rather than building args with no
 * dialog type.
 */
package com.ellalix.board.game.views.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MaterialDialogFragmentArgs(val dialogType: String) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("dialog_type", this.dialogType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("dialog_type", this.dialogType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MaterialDialogFragmentArgs {
            // Points the bundle at this class's loader before any read, so stored values are
            // unmarshalled with it.
            bundle.classLoader = MaterialDialogFragmentArgs::class.java.classLoader
            val __dialogType : String?
            if (bundle.containsKey("dialog_type")) {
                __dialogType = bundle.getString("dialog_type")
                if (__dialogType == null) {
                    throw IllegalArgumentException("Argument \"dialog_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dialog_type\" is missing and does not have an android:defaultValue")
            }
            // Reaching here means both checks passed, so the nullable local is known non-null for
            // the constructor.
            return MaterialDialogFragmentArgs(__dialogType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MaterialDialogFragmentArgs {
            val __dialogType : String?
            if (savedStateHandle.contains("dialog_type")) {
                // The value comes back as the declared String? type; a null here is still rejected
                // below.
                __dialogType = savedStateHandle["dialog_type"]
                if (__dialogType == null) {
                    throw IllegalArgumentException("Argument \"dialog_type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dialog_type\" is missing and does not have an android:defaultValue")
            }
            return MaterialDialogFragmentArgs(__dialogType)
        }
    }
}
