package com.alnobex.distractor.game

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alnobex.distractor.main.MainActivity
import com.alnobex.distractor.poll
import com.alnobex.distractor.signIn
import com.alnobex.useless.R
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Level, ship, story, pre-game, countdown, game and end of game, in the real app. */
@RunWith(AndroidJUnit4::class)
class GameFlowTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val sounds = mutableListOf<ShadowMediaPlayer>()

    private fun recordSounds() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> sounds += shadow }
    }

    /** Work on IO threads answers through the main looper, which waitUntil alone may not run. */
    private fun ComposeTestRule.await(condition: () -> Boolean) =
        poll(20_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    private fun ComposeTestRule.waitFor(text: String, substring: Boolean = false) =
        await { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun SemanticsNodeInteractionsProvider.tap(description: String) =
        onNodeWithContentDescription(description).performClick()

    private fun ComposeTestRule.seconds(count: Int) {
        mainClock.advanceTimeBy(count * 1000L)
        waitForIdle()
    }

    /** Home -> Begin -> Hard -> the ship screen, where the four ships are shown. */
    private fun goToShips() {
        compose.await { compose.onAllNodesWithContentDescription("Begin").fetchSemanticsNodes().isNotEmpty() }
        compose.tap("Begin")
        compose.waitForIdle()
        listOf("Easy", "Medium").forEach { compose.onNodeWithContentDescription(it).assertIsDisplayed() }
        compose.tap("Hard")
        compose.waitForIdle()
        (1..4).forEach { compose.onNodeWithContentDescription("Ship $it").assertIsDisplayed() }
    }

    @Test
    fun hardGameFromLevelChoiceToTryAgain() {
        val uid = signIn("+15550106001", mapOf("username" to "neo"))
        recordSounds()
        ActivityScenario.launch(MainActivity::class.java).use {
            goToShips()
            compose.tap("Ship 3")
            compose.seconds(1)
            compose.tap("Next")

            // The story, written by the Gemini stand-in for this player and level, types itself out.
            compose.await {
                compose.mainClock.advanceTimeBy(50)
                compose.onAllNodesWithText("neo", substring = true).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithText("neo, the whole alien armada", substring = true).assertDoesNotExist()
            compose.seconds(20)
            compose.onNodeWithText("neo, the whole alien armada is at our gates", substring = true).assertIsDisplayed()
            compose.tap("Next")
            compose.waitForIdle()

            compose.onNodeWithText("HARD").assertIsDisplayed()
            compose.onNodeWithText("Tap as fast as you can", substring = true).assertIsDisplayed()
            compose.tap("Start")
            compose.waitForIdle()

            compose.onNodeWithText("3").assertIsDisplayed()
            compose.seconds(1)
            compose.onNodeWithText("2").assertIsDisplayed()
            compose.seconds(1)
            compose.onNodeWithText("1").assertIsDisplayed()
            compose.seconds(1)
            compose.onNodeWithText("GO!").assertIsDisplayed()
            compose.seconds(1)

            // The game: 30 seconds on the clock, a press scores one space mile and is stored.
            compose.waitFor("Space miles")
            compose.await { Firebase.firestore.collection("users").document(uid).get().result.data!!["hard_points"] == 0 }
            compose.onNodeWithText("3").assertIsDisplayed()
            compose.tap("Press!")
            compose.waitFor("1")
            val stored = Firebase.firestore.collection("users").document(uid).get().result.data!!
            assertEquals(1, stored["hard_points"])
            assertEquals(1, stored["personal_hard_record"])
            compose.seconds(10)
            compose.onNodeWithText("2").assertIsDisplayed()
            compose.onNodeWithText("3").assertDoesNotExist()
            compose.seconds(19)
            compose.onNodeWithText("Game over").assertDoesNotExist()
            compose.seconds(1)

            // Time is up: the end screen; the only player with a hard record wins.
            compose.waitFor("Game over")
            compose.await { sounds.any { it.sourceResId == R.raw.win } }
            assertEquals(listOf(R.raw.intro, R.raw.countdown, R.raw.hard, R.raw.win), sounds.map { it.sourceResId })
            // The countdown and the level music were stopped and released when their screens left.
            assertTrue(sounds.take(3).drop(1).all { it.state == ShadowMediaPlayer.State.END })
            compose.tap("Try again")
            compose.waitForIdle()
            compose.onNodeWithContentDescription("Hard").assertIsDisplayed()
        }
    }

    /**
     * The Gemini stand-in writes no story when the prompt names no player (the stored username is
     * gone), so the story screen ends the game at once.
     */
    @Test
    fun noStoryMeansGameOver() {
        val uid = signIn("+15550106002", mapOf("username" to "morpheus"))
        recordSounds()
        ActivityScenario.launch(MainActivity::class.java).use {
            goToShips()
            Firebase.firestore.collection("users").document(uid).set(mapOf("reward_count" to "0"))
            compose.tap("Next")
            compose.waitFor("Game over")
            compose.onNodeWithContentDescription("Start").assertDoesNotExist()
            compose.await { sounds.any { it.sourceResId == R.raw.lose } }
            assertTrue(sounds.none { it.sourceResId == R.raw.win })
        }
    }
}
