/*
 * Covers two layers. The ButtonSpecs extensions are checked as plain calls: validity, drawables,
 * sign strings and text style, where only getRightStyle needs a composition to run in.
 * GameViewModel is obtained from a MainActivity launched with a level extra. Each button press is
 * applied through the view model, and both its in-memory flows and the user's Firestore document
 * are then checked. Last, the test counts the Timer threads the game leaves alive during play and
 * after leaving.
 */
package com.alnobex.distractor.game

import android.content.Intent
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alnobex.distractor.game.domain.ButtonAction
import com.alnobex.distractor.game.domain.ButtonAction.ADD_POINTS
import com.alnobex.distractor.game.domain.ButtonAction.ADD_TIME
import com.alnobex.distractor.game.domain.ButtonAction.EXPLOSION
import com.alnobex.distractor.game.domain.ButtonAction.SUBTRACT_POINTS
import com.alnobex.distractor.game.domain.ButtonAction.SUBTRACT_TIME
import com.alnobex.distractor.game.domain.ButtonPosition
import com.alnobex.distractor.game.domain.ButtonSpecs
import com.alnobex.distractor.game.domain.getRightPointsStringToShow
import com.alnobex.distractor.game.domain.getRightStyle
import com.alnobex.distractor.game.domain.isValid
import com.alnobex.distractor.game.domain.toDrawable
import com.alnobex.distractor.game.game.GameViewModel
import com.alnobex.distractor.main.MainActivity
import com.alnobex.distractor.signIn
import com.alnobex.useless.R
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The rules under the ship choice and the game: ButtonSpecs, and GameViewModel's points, time and records. */
@RunWith(AndroidJUnit4::class)
class GameRulesTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * java.util.Timer names its threads "Timer-" plus a number by default, so this counts the live
     * timer threads.
     */
    private fun timerThreads() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") && it.isAlive }

    /**
     * Value 5 and a fixed position and duration make every spec valid unless a test nulls one
     * field or the action.
     */
    private fun specs(action: ButtonAction?, value: Int? = 5) = ButtonSpecs(value, action, ButtonPosition.TOP_LEFT, 1)

    @Test
    fun buttonSpecsValidityDrawablesSignAndStyle() {
        assertTrue(specs(ADD_TIME).isValid(true) && specs(ADD_TIME).isValid(false))
        // A null spec, or one with a null action, value, position or duration, is invalid.
        listOf(null, specs(null), specs(ADD_TIME, value = null), specs(ADD_TIME).copy(buttonPosition = null),
            specs(ADD_TIME).copy(durationSeconds = null)).forEach { assertFalse(it.isValid(true)) }
        assertTrue(specs(EXPLOSION).isValid(true))
        // EXPLOSION is valid only when the argument is true, unlike ADD_TIME, which is valid for
        // both arguments.
        assertFalse(specs(EXPLOSION).isValid(false))

        // Each action maps to the pair (toDrawable(true), toDrawable(false)). EXPLOSION has no
        // drawable for false and gives 0.
        val drawables = mapOf(
            SUBTRACT_TIME to (R.drawable.alien_time_loss to R.drawable.ic_rocket_1),
            ADD_TIME to (R.drawable.alien_time_gain to R.drawable.ic_rocket_2),
            ADD_POINTS to (R.drawable.alien_points_gain to R.drawable.ic_rocket_3),
            SUBTRACT_POINTS to (R.drawable.alien_points_loss to R.drawable.ic_rocket_4),
            EXPLOSION to (R.drawable.explosion to 0),
        )
        drawables.forEach { (action, pair) -> assertEquals(pair, specs(action).toDrawable(true) to specs(action).toDrawable(false)) }
        // Int.toDrawable maps 0 to 3 onto rockets 1 to 4, and out-of-range values, such as 4 and
        // -1, fall back to rocket 1.
        assertEquals(listOf(R.drawable.ic_rocket_1, R.drawable.ic_rocket_2, R.drawable.ic_rocket_3, R.drawable.ic_rocket_4,
            R.drawable.ic_rocket_1, R.drawable.ic_rocket_1), listOf(0, 1, 2, 3, 4, -1).map { it.toDrawable() })

        // Subtract actions show "- 5" and add actions "+ 5", while EXPLOSION shows the bare value.
        // A null spec gives the text "null".
        assertEquals(listOf("- 5", "- 5", "+ 5", "+ 5", "5", "null"),
            listOf(specs(SUBTRACT_TIME), specs(SUBTRACT_POINTS), specs(ADD_TIME), specs(ADD_POINTS), specs(EXPLOSION), null)
                .map { it.getRightPointsStringToShow() })

        // Filled from inside setContent, where getRightStyle is called and MaterialTheme's
        // typography can be read.
        var styles = emptyList<TextStyle>()
        var plain = TextStyle()
        // The activity only hosts a composition; setContent replaces whatever it showed.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.setContent {
                    plain = MaterialTheme.typography.bodyLarge
                    styles = listOf(SUBTRACT_TIME, SUBTRACT_POINTS, ADD_TIME, ADD_POINTS, EXPLOSION).map { a -> getRightStyle(specs(a)) } +
                        getRightStyle(null)
                }
            }
            // Lets the composition run, so styles and plain are set before the scenario closes.
            compose.waitForIdle()
        }
        // Subtract actions are red and add actions green. EXPLOSION and null keep the body text
        // colour.
        assertEquals(listOf(Color.Red, Color.Red, Color.Green, Color.Green, plain.color, plain.color), styles.map { it.color })
        assertEquals(plain, styles.last())
    }

    @Test
    fun gameViewModelChangesPointsAndTimeKeepsTheRecordAndStoresEveryChange() {
        // reward_count is stored as the string "2"; the stored hard record is 5.
        val uid = signIn("+15550106101", mapOf("username" to "trinity", "reward_count" to "2", "personal_hard_record" to 5))
        fun stored() = Firebase.firestore.collection("users").document(uid).get().result.data!!
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("level", "HARD")
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            lateinit var model: GameViewModel
            // The counter is collected on the main thread, as the game screen does.
            scenario.onActivity {
                // ViewModelProvider on the activity returns the same activity-scoped instance that
                // the app's own screens would get.
                model = ViewModelProvider(it)[GameViewModel::class.java]
                it.lifecycleScope.launch { model.counter.collect {} }
            }
            // Rewards become the starting count; the stored records are loaded, then the count stored.
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); stored()["hard_points"] == 2 }
            // The counter starts at 2 from the rewards. The personal record is 5, and so is the
            // overall record, since this is the only player. Total time starts at 30.
            assertEquals(listOf(2, 5, 5, 30), listOf(model.counter.value, model.personalRecord.value, model.overallRecord.value, model.totalTime.value))

            fun click(action: ButtonAction, value: Int) {
                // join waits for the click's work, including its store; idling then delivers the
                // Firestore callbacks.
                runBlocking { model.onButtonSpecsClicked(specs(action, value)).join() }
                shadowOf(Looper.getMainLooper()).idle()
            }
            fun state() = listOf(model.counter.value, model.personalRecord.value, model.totalTime.value,
                stored()["hard_points"], stored()["personal_hard_record"])
            // 2 + 10 = 12 passes the record of 5, so both the in-memory and the stored record
            // become 12.
            click(ADD_POINTS, 10)
            assertEquals(listOf(12, 12, 30, 12, 12), state())
            // 12 - 5 = 7; the record stays at 12.
            click(SUBTRACT_POINTS, 5)
            assertEquals(listOf(7, 12, 30, 7, 12), state())
            // Time goes 30 + 5 = 35, and the points do not change.
            click(ADD_TIME, 5)
            assertEquals(listOf(7, 12, 35, 7, 12), state())
            // 35 - 10 = 25.
            click(SUBTRACT_TIME, 10)
            assertEquals(listOf(7, 12, 25, 7, 12), state())

            // A non-time action and a null action both leave the time at 25.
            model.recalculateTime(3, ADD_POINTS)
            model.recalculateTime(3, null)
            assertEquals(25, model.totalTime.value)

            // Each hide cycle (1 s on HARD) ends the last cycle's timer thread.
            Thread.sleep(4_000)
            // After about four 1-second cycles, at most two timer threads are alive, so the
            // threads do not pile up at one per cycle.
            assertTrue(timerThreads().size <= 2)
        }
        // Leaving the game ends the last one.
        timerThreads().forEach { it.join(2_000) }
        // Each remaining timer thread gets up to 2 s to finish; none may be left afterwards.
        assertEquals(emptyList<Thread>(), timerThreads())
    }
}
