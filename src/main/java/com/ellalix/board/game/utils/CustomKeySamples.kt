/*
 * Records device and network facts as Crashlytics custom keys. setSampleCustomKeys writes fixed
 * device values once. updateAndTrackNetworkState writes the network keys now and registers a
 * callback that rewrites them on each gain or loss. stopTrackingNetworkState unregisters that
 * callback.
 */
package com.ellalix.board.game.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale

/**
 * Puts facts about the device and its network into the crash reports as custom keys. The network
 * keys follow every change until stopTrackingNetworkState is called.
 */
class CustomKeySamples(private val context: Context) {
    // Taken here rather than from MainApplication, which assigns its handle after these run.
    private val crashlytics = FirebaseCrashlytics.getInstance()
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Non-null only between updateAndTrackNetworkState and stopTrackingNetworkState.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    fun setSampleCustomKeys() {
        crashlytics.setCustomKey("manufacturer", Build.MANUFACTURER)
        crashlytics.setCustomKey("model", Build.MODEL)
        crashlytics.setCustomKey("sdk_int", Build.VERSION.SDK_INT)
        crashlytics.setCustomKey("locale", Locale.getDefault().toString())
        crashlytics.setCustomKey("density_dpi", context.resources.displayMetrics.densityDpi)
    }

    fun updateAndTrackNetworkState() {
        // Sets the keys at once, so reports carry a network state even before any callback fires.
        updateNetworkKeys()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = updateNetworkKeys()
            override fun onLost(network: Network) = updateNetworkKeys()
        }
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        networkCallback = callback
    }

    fun stopTrackingNetworkState() {
        // Does nothing when no callback is held; clearing the field afterwards lets a later call
        // register anew.
        networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        networkCallback = null
    }

    @Suppress("DEPRECATION")
    private fun updateNetworkKeys() {
        // Reads the active network at call time rather than the one passed to the callback, so
        // after onLost the keys describe whatever network remains.
        val info = connectivityManager.activeNetworkInfo
        crashlytics.setCustomKey("network_connected", info?.isConnected == true)
        crashlytics.setCustomKey("network_type", info?.typeName ?: "none")
    }
}
