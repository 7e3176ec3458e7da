/*
 * Hosts the app's Compose UI inside the theme and ties the intro music and an update check to the
 * activity lifecycle. Hilt fills the three injected fields, and onCreate hands the activity and
 * both handlers to the navigation host through composition locals. Each resume checks for an
 * update, then starts the intro; each pause stops it.
 */
package com.alnobex.distractor.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.alnobex.distractor.navigation.MainNavHost
import com.alnobex.distractor.shared.domain.repository.AppUpdateRepository
import com.alnobex.distractor.shared.local.localActivity
import com.alnobex.distractor.shared.local.localMusicHandler
import com.alnobex.distractor.shared.local.localReviewHandler
import com.alnobex.distractor.shared.ui.handlers.MusicHandler
import com.alnobex.distractor.shared.ui.handlers.ReviewHandler
import com.alnobex.distractor.shared.ui.theme.DistractorTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject lateinit var appUpdateRepository: AppUpdateRepository
    @Inject lateinit var musicHandler: MusicHandler
    @Inject lateinit var reviewHandler: ReviewHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the lateinit fields during super.onCreate, so this call must come before
        // reviewHandler or musicHandler are read below.
        super.onCreate(savedInstanceState)
        setContent {
            DistractorTheme {
                // Every composable under MainNavHost can read these three values from the locals
                // instead of taking them as parameters.
                CompositionLocalProvider(
                    localActivity provides this,
                    localReviewHandler provides reviewHandler,
                    localMusicHandler provides musicHandler
                ) {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) { MainNavHost() }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both calls run in one coroutine, so startIntro runs only after checkAppUpdate returns.
        lifecycleScope.launch {
            appUpdateRepository.checkAppUpdate()
            musicHandler.startIntro()
        }
    }

    override fun onPause() {
        super.onPause()
        // Matches the start in onResume, so the intro stops whenever the activity leaves the
        // foreground.
        musicHandler.stopIntro()
    }
}
