/*
 * Application entry point that builds the Hilt app-wide graph and initializes Firebase when the
 * process starts.
 */
package com.alnobex.distractor

import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class DistractorApp : Hilt_DistractorApp() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
    }
}
