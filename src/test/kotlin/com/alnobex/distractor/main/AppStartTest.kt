/*
 * Launches the app with no user signed in, recording every MediaPlayer created. It checks that
 * Firebase is initialised, that the phone sign-in prompt shows and that the update check logged
 * through PlayCore. Exactly one player, the intro, must be created, and it must be playing and
 * looping. Moving the activity back to STARTED must take that player to its END state.
 */
package com.alnobex.distractor.main

import android.media.MediaPlayer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer

/** The app starts with Firebase, the update check, the intro music and phone sign-in. */
@RunWith(AndroidJUnit4::class)
class AppStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startShowsSignInAndPlaysIntroUntilPaused() {
        val players = mutableListOf<Pair<MediaPlayer, ShadowMediaPlayer>>()
        // A 60-second duration for every source lets the shadow players prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { player, shadow -> players += player to shadow }

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForIdle()
            assertTrue(FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).isNotEmpty())
            compose.onNodeWithText("Sign in or sign up with your phone number").assertIsDisplayed()
            // The update check goes to Play's real client, which finds no Play Store here.
            assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "AppUpdateService" in it.msg })
            // single() also asserts that the intro is the only player created at start.
            val (intro, introShadow) = players.single()
            assertTrue(intro.isPlaying && intro.isLooping)

            // Going from RESUMED down to STARTED pauses the activity, which must release the intro
            // player.
            scenario.moveToState(Lifecycle.State.STARTED)
            assertEquals(ShadowMediaPlayer.State.END, introShadow.state)
        }
    }
}
