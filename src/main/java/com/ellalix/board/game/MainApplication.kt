/*
 * Sets up process-wide services when the app starts: crash reporting, a logging tree that forwards
 * warnings and errors to Crashlytics, a host-keyed cookie store, and an HTTP client handed to
 * AndroidNetworking, followed by Koin with three modules. The two companion fields are lateinit
 * and are assigned inside onCreate. Any code that touches them earlier throws instead of getting a
 * value.
 */
package com.ellalix.board.game

import android.app.Application
import android.util.Log
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.interceptors.HttpLoggingInterceptor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ellalix.board.game.di.appModule
import com.ellalix.board.game.di.userCollectionVm
import com.ellalix.board.game.di.userDB
import com.ellalix.board.game.repositories.api.CacheInterceptor
import com.ellalix.board.game.utils.CustomKeySamples
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

class MainApplication : Application() {
    lateinit var customKeySamples: CustomKeySamples

    companion object {
        /**
         * Maps a host to the cookie list saved for it. The map is shared by every client built
         * with cookieJar. A concurrent map lets responses and requests on different threads read
         * and write it.
         */
        lateinit var cookieStore: ConcurrentHashMap<String, List<Cookie>>
        /**
         * Assigned in onCreate before ReleaseTree is planted, because that tree reads this field
         * on every reported message.
         */
        lateinit var firebaseCrashlytics: FirebaseCrashlytics
    }

    /**
     * Cookies are kept under the host that set them. A request reads those of its host without
     * "www.", so both of the site's hosts receive the login cookies set by boardgamegeek.com.
     */
    var cookieJar: CookieJar = object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            // Only cookies from login responses are kept
            when {
                // The saved list replaces any earlier list for the same host rather than merging
                // with it. For example, a response from host a.com with path /login/x overwrites
                // the entry for a.com.
                url.encodedPath.contains("login") -> cookieStore[url.host] = cookies
                else -> {
                    // Ignore
                }
            }
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val cookies: List<Cookie>? = cookieStore[url.host.removePrefix("www.")]
            // A host with no saved entry gets a new empty list, so requests go out without
            // cookies.
            return cookies ?: mutableListOf()
        }
    }

    override fun onCreate() {
        super.onCreate()

        customKeySamples = CustomKeySamples(applicationContext)
        customKeySamples.setSampleCustomKeys()

        // Tracking started here is stopped only in onTerminate.
        customKeySamples.updateAndTrackNetworkState()

        // These steps must come before Timber.plant, since any log at info level or above reaches
        // firebaseCrashlytics.
        firebaseCrashlytics = Firebase.crashlytics
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
        firebaseCrashlytics.log("onCreate")

        // The store is created before the client that uses cookieJar is built, so no request can
        // reach an uninitialised map.
        cookieStore = ConcurrentHashMap()

        Timber.plant(ReleaseTree())

        // The USERDB database is deleted on every launch, before Koin starts, so its data never
        // survives a restart.
        deleteDatabase("USERDB")

        val okClient: OkHttpClient = OkHttpClient().newBuilder()
                .addNetworkInterceptor(CacheInterceptor())
                .cookieJar(cookieJar)
                .build()
        AndroidNetworking.initialize(applicationContext, okClient)
        // Full request and response bodies are logged in debug builds only.
        if (BuildConfig.DEBUG) AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BODY)

        startKoin {
            androidLogger(Level.ERROR)
            androidContext(applicationContext)

            modules(userDB, userCollectionVm, appModule)

        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated process environments, so on real devices
        // tracking is not stopped here.
        customKeySamples.stopTrackingNetworkState()
    }

    private class ReleaseTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Verbose and debug messages are not reported to Crashlytics
            if (priority != Log.VERBOSE && priority != Log.DEBUG) {
                // The recorded exception carries only the message text. The tag and t are not
                // included, and its stack trace points to this call.
                firebaseCrashlytics.recordException(Exception(message))
                // Asks Crashlytics to upload queued reports right away, once for each reported
                // message.
                firebaseCrashlytics.sendUnsentReports()
            }
        }
    }
}
