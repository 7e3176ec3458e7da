/*
 * Dagger module that builds a Play Core ReviewManager from the application context.
 */
package com.alnobex.distractor.shared.inject

import android.content.Context

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class ReviewManagerModule {

    companion object {

        /**
         * The binding is unscoped, so each injection creates a new ReviewManager; placing it in
         * the companion lets Dagger call it without a module instance.
         */
        @Provides
        fun provideReviewManager(
            @ApplicationContext context: Context
        ): ReviewManager {
            return ReviewManagerFactory.create(context)
        }
    }
}
