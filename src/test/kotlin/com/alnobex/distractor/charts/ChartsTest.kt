package com.alnobex.distractor.charts

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alnobex.distractor.main.MainActivity
import com.alnobex.distractor.poll
import com.alnobex.distractor.signIn
import com.alnobex.useless.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

/** The charts screen ranks players per level tab, highest first, and its back button returns home. */
@RunWith(AndroidJUnit4::class)
class ChartsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun top(text: String) =
        compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    /** Play's real ReviewManager logs each request (and that no Play Store is installed here). */
    private fun reviewRequests() = ShadowLog.getLogsForTag("PlayCore").count { "requestInAppReview" in it.msg }

    /** Waits for the rows, then checks each name sits above the next and beside its points. */
    private fun assertRanking(vararg rows: Pair<String, String>) {
        compose.poll {
            compose.onAllNodesWithText(rows.first().first).fetchSemanticsNodes().isNotEmpty()
        }
        rows.forEach { (name, points) ->
            compose.onNodeWithText(name).assertIsDisplayed()
            assertEquals(top(name), top(points), 1f)
        }
        val tops = rows.map { top(it.first) }
        assertEquals(tops.sorted(), tops)
    }

    @Test
    fun chartsRankEachLevelAndGoBack() {
        signIn("+15550000201", mapOf("username" to "trinity", "personal_easy_record" to 9, "personal_medium_record" to 40))
        signIn("+15550000202", mapOf("username" to "morpheus", "personal_easy_record" to 10, "personal_hard_record" to 3))
        signIn("+15550000203", mapOf("username" to "neo", "personal_easy_record" to 12, "personal_hard_record" to 2))

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.poll {
                compose.onAllNodesWithText("neo").fetchSemanticsNodes().isNotEmpty()
            }
            assertTrue(reviewRequests() == 0)
            compose.onNodeWithContentDescription(context.getString(R.string.charts_button)).performClick()
            compose.onNodeWithContentDescription("EASY").assertIsSelected()
            compose.onNodeWithContentDescription("MEDIUM").assertIsNotSelected()
            assertRanking("neo" to "12", "morpheus" to "10", "trinity" to "9")
            // The player tops the easy chart, so the winner flag rises for a few seconds, then falls:
            // a review is asked for on the first showing and on each change of the flag.
            compose.waitUntil(timeoutMillis = 15_000) { reviewRequests() >= 3 }

            compose.onNodeWithContentDescription("MEDIUM").performClick()
            compose.onNodeWithContentDescription("MEDIUM").assertIsSelected()
            assertRanking("trinity" to "40")
            assertTrue(compose.onAllNodesWithText("neo").fetchSemanticsNodes().isEmpty())

            compose.onNodeWithContentDescription("HARD").performClick()
            assertRanking("morpheus" to "3", "neo" to "2")

            compose.onNodeWithContentDescription(context.getString(R.string.back_button)).performClick()
            compose.waitForIdle()
            compose.onNodeWithContentDescription(context.getString(R.string.begin_button)).assertIsDisplayed()
        }
    }
}
