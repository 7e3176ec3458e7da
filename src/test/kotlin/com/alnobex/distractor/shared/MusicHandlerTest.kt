/*
 * Launches MainActivity under Robolectric and drives MusicHandler against ShadowMediaPlayer, using
 * a create listener to count or collect every player made. One test turns accessibility on and
 * expects no player at all, even across launch. The other stops the intro, makes its released
 * player throw on invalid calls, then plays and stops other sounds and stops the intro again; it
 * passes only if nothing throws.
 */
package com.alnobex.distractor.shared

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alnobex.distractor.level.domain.Level
import com.alnobex.distractor.main.MainActivity
import com.alnobex.distractor.shared.ui.handlers.MusicHandler
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Every sound stays silent while accessibility is on. */
@RunWith(AndroidJUnit4::class)
class MusicHandlerTest {

    /**
     * The rule launches no activity: the tests launch MainActivity themselves and use the rule
     * only to wait for idle.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun noSoundPlaysWhileAccessibilityIsOn() {
        var created = 0
        // Every data source gets a 60 000 ms duration and a 0 ms preparation delay, so any sound
        // the handler sets can be prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, _ -> created++ }
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Accessibility is enabled before launch, so it already holds when the activity starts.
        shadowOf(context.getSystemService(AccessibilityManager::class.java)).setEnabled(true)

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForIdle()
            // onActivity runs on the main thread with the resumed activity, where the handler's
            // players are made.
            scenario.onActivity { activity ->
                MusicHandler(activity).run {
                    startGameMusic(Level.HARD)
                    startCountdownMusic()
                    startWinMusic()
                    startLoseMusic()
                    startMostrilloMusic()
                }
            }
        }
        // Checked after the scenario closes, so players made during launch and teardown count too;
        // any one of them fails the test.
        assertEquals("players created", 0, created)
    }

    @Test
    fun soundsAfterTheIntroIsStoppedLeaveItsReleasedPlayerAlone() {
        // Shadows are kept in creation order.
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForIdle()
            scenario.onActivity { activity ->
                MusicHandler(activity).run {
                    // After this call the last player created is taken to be the intro's.
                    startIntro()
                    // The intro, once released, throws as on a device.
                    players.last().setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
                    stopIntro()
                    // Each later call must not touch the released intro player, or EMULATE makes
                    // it throw.
                    startCountdownMusic()
                    stopCountdownMusic()
                    startWinMusic()
                    startLoseMusic()
                    // A second stop on an intro already stopped and released must also pass
                    // without throwing.
                    stopIntro()
                }
            }
        }
    }
}
