// Plain stand-in, written for this project, for the Firebase Analytics ktx extensions: the one
// in-memory FirebaseAnalytics, and a builder of event parameters.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance

class ParametersBuilder {
    val bundle = Bundle()
}
