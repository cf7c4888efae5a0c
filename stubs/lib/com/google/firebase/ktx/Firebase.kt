// Plain stand-in, written for this project, for the Firebase ktx entry point
// (com.google.firebase.ktx.Firebase): the receiver of Firebase.analytics and Firebase.crashlytics.
package com.google.firebase.ktx

object Firebase
