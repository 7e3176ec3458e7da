/*
 * Hilt module that binds the facade as the app-wide AnalyticsTracker and provides the
 * FirebaseAnalytics instance that FirebaseAnalyticsTracker injects.
 */
package com.alnobex.distractor.tracking.inject

import android.content.Context

import com.alnobex.distractor.tracking.AnalyticsTracker
import com.alnobex.distractor.tracking.AnalyticsTrackerFacade
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
abstract class TrackingAnalyticsModule {

    /**
     * Code that injects AnalyticsTracker therefore gets the facade, which passes calls to the
     * backends, instead of a single backend.
     */
    @Suppress("unused")
    @Binds
    @Singleton
    abstract fun bindAnalyticsTracker(facade: AnalyticsTrackerFacade): AnalyticsTracker



    companion object {
        /**
         * Built from the application context, so the instance is not tied to any single activity.
         */
        @Provides
        @Singleton
        fun provideFirebaseAnalyticsInstance(@ApplicationContext context: Context): FirebaseAnalytics {
            return FirebaseAnalytics.getInstance(context)
        }
    }
}
