/*
 * Sends tracking calls to Firebase Analytics, and also sends the user id to Crashlytics. Screen
 * events become the standard screen-view event carrying the screen name. All other events are
 * logged under their own event name, with their params converted to a Bundle.
 */
package com.alnobex.distractor.tracking.firebase

import android.os.Bundle

import androidx.core.os.bundleOf

import com.alnobex.distractor.tracking.AnalyticsTracker
import com.alnobex.distractor.tracking.sha256
import com.alnobex.distractor.tracking.model.AnalyticsEvent
import com.alnobex.distractor.tracking.model.ScreenEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticsTracker @Inject constructor(
    private val analytics: FirebaseAnalytics,
) : AnalyticsTracker {

    override fun setUserId(username: String) {
        // Both services receive the same hash instead of the raw username, so their reports can be
        // matched to each other.
        val usernameHash = username.sha256()
        analytics.setUserId(usernameHash)
        Firebase.crashlytics.setUserId(usernameHash)
    }

    override fun logEvent(event: AnalyticsEvent) {
        // This should be handled better without breaking open / close
        if (event is ScreenEvent) {
            trackScreenView(event)
        } else {
            analytics.logEvent(event.eventName, event.params.toBundle())
        }
    }

    private fun trackScreenView(event: ScreenEvent) {
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, event.screenName)
        }
    }

    private fun Map<String, Any>.toBundle(): Bundle? {
        return if (isEmpty()) {
            null
        } else {
            // Spreads each key-value pair into bundleOf; an empty map gives null instead of an
            // empty Bundle.
            bundleOf(*toList().toTypedArray())
        }
    }
}
