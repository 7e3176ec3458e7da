/*
 * Declares static composition locals for the hosting activity and the review and music handlers,
 * each of which fails fast when read without a provider.
 */
package com.alnobex.distractor.shared.local

import androidx.activity.ComponentActivity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.alnobex.distractor.shared.ui.handlers.MusicHandler
import com.alnobex.distractor.shared.ui.handlers.ReviewHandler

/**
 * With a static local, changing the provided value recomposes the whole subtree instead of only
 * tracking its readers, which suits values that rarely change.
 */
val localActivity = staticCompositionLocalOf<ComponentActivity> {
    noLocalProvidedFor("LocalActivity")
}

val localReviewHandler = staticCompositionLocalOf<ReviewHandler> {
    noLocalProvidedFor("LocalReviewHandler")
}

val localMusicHandler = staticCompositionLocalOf<MusicHandler> {
    noLocalProvidedFor("LocalMusicHandler")
}

/**
 * Returning Nothing lets every default factory type-check while always throwing an
 * IllegalStateException.
 */
private fun noLocalProvidedFor(localName: String): Nothing {
    error("CompositionLocal $localName not present")
}
