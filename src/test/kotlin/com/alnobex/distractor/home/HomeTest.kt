/*
 * Signs a user in with only a username and launches the app. It waits for the name to show and for
 * the app to store a reward count of "0". It checks the home screen's texts and buttons, then
 * walks the real view tree to find the one banner AdView. Tapping the rewarded-ad entry must raise
 * both the shown count and the stored count to 1. Begin must then lead to the level choice.
 */
package com.alnobex.distractor.home

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.assertIsDisplayed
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
import com.google.android.gms.ads.AdView
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Home shows the player's name, rewards, buttons, version and banner; the rewarded ad adds to the stored count. */
@RunWith(AndroidJUnit4::class)
class HomeTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private fun text(id: Int, vararg args: Any) = context.getString(id, *args)

    /**
     * Gives null when the document or the field is missing; the count is stored as a string.
     */
    private fun storedRewards(uid: String) =
        Firebase.firestore.collection("users").document(uid).get().result.data?.get("reward_count")

    /**
     * Flattens the view hierarchy depth-first, with the root view included.
     */
    private fun View.views(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

    @Test
    fun homeShowsPlayerAndRewardedAdAddsToStoredCount() {
        val uid = signIn("+15550000101", mapOf("username" to "neo"))

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.poll {
                compose.onAllNodesWithText("neo").fetchSemanticsNodes().isNotEmpty()
            }
            // The user's document had no reward_count field, so this "0" is written by the app
            // itself.
            compose.waitUntil(timeoutMillis = 5_000) { storedRewards(uid) == "0" }
            // The rewards button is found by its formatted description, which embeds the count.
            compose.onNodeWithContentDescription(text(R.string.ads_points, "0")).assertIsDisplayed()
            compose.onNodeWithText("0").assertIsDisplayed()
            compose.onNodeWithContentDescription(text(R.string.begin_button)).assertIsDisplayed()
            compose.onNodeWithContentDescription(text(R.string.charts_button)).assertIsDisplayed()
            // Literal version text, which has to match the app's version name.
            compose.onNodeWithText("v1.2.4").assertIsDisplayed()
            compose.onNodeWithText(text(R.string.powered_by)).assertIsDisplayed()
            scenario.onActivity { activity ->
                val banner = activity.window.decorView.views().filterIsInstance<AdView>().single()
                assertEquals("Ad", banner.text.toString())
            }

            // Completing the rewarded ad adds one to the count.
            compose.onNodeWithText(text(R.string.rewarded_ad)).performClick()
            compose.poll {
                compose.onAllNodesWithText("1").fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithContentDescription(text(R.string.ads_points, "1")).assertIsDisplayed()
            // The stored count is likewise a string, now "1".
            compose.waitUntil(timeoutMillis = 5_000) { storedRewards(uid) == "1" }

            compose.onNodeWithContentDescription(text(R.string.begin_button)).performClick()
            compose.waitForIdle()
            // Begin opens the level choice, whose level buttons are checked here.
            compose.onNodeWithContentDescription(text(R.string.easy_button)).assertIsDisplayed()
            compose.onNodeWithContentDescription(text(R.string.hard_button)).assertIsDisplayed()
        }
    }
}
