/*
 * Checks the ranking rule on FirebaseRepositoryImpl directly, with no screen. signIn seeds four
 * users, each with some per-level records; getCharts is then asked for each level and its answer
 * is compared as a pair of the leader flag and the (name, points) rows. Every repository call goes
 * through onMainLooper, because its answers arrive through the paused Robolectric main looper.
 */
package com.alnobex.distractor.charts

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alnobex.distractor.firebase.repository.FirebaseRepositoryImpl
import com.alnobex.distractor.level.domain.Level
import com.alnobex.distractor.signIn
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The rule behind the charts: FirebaseRepositoryImpl.getCharts orders by points and flags the current user's lead. */
@RunWith(AndroidJUnit4::class)
class ChartsRankingTest {

    /** Starts the call, runs the Task listeners queued on the main looper, and returns the answer. */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        // Dispatchers.Unconfined runs block on the test thread straight away, so the call reaches
        // its first suspension before the looper is idled.
        val answer = CoroutineScope(Dispatchers.Unconfined).async { block() }
        // Idling delivers the queued listeners, which resume the coroutine on this thread.
        shadowOf(Looper.getMainLooper()).idle()
        // By now the answer is normally complete; runBlocking only unwraps it and rethrows any
        // failure.
        return runBlocking { answer.await() }
    }

    @Test
    fun chartsOrderNumericallyLeaveOutMissingRecordsAndFlagOnlyTheLeadingPlayer() {
        // Built on the same Firebase instances that signIn writes through, so it reads the seeded
        // user documents.
        val repository = FirebaseRepositoryImpl(Firebase.firestore, Firebase.auth)
        // With no player yet, the overall record is 0.
        assertEquals(0, onMainLooper { repository.getOverallRecord(Level.EASY) })

        // Each signIn replaces the current user, so after the fourth call the current user is
        // "me".
        signIn("+15550000301", mapOf("username" to "nine", "personal_easy_record" to 9, "personal_hard_record" to 1))
        signIn("+15550000302", mapOf("username" to "ten", "personal_easy_record" to 10))
        signIn("+15550000303", mapOf("username" to "none"))
        signIn("+15550000304", mapOf("username" to "me", "personal_easy_record" to 2, "personal_hard_record" to 100))

        // EASY: 10, 9 and 2 come out numerically, with "10" before "9", which a string sort would
        // reverse. "none" has no easy record and is left out. The flag is false because "me" has
        // 2, not the top score. Points come back as strings.
        assertEquals(
            false to listOf("ten" to "10", "nine" to "9", "me" to "2"),
            onMainLooper { repository.getCharts(Level.EASY) }
        )
        // HARD: "me" leads with 100 over 1, so the flag is true; "ten" and "none" have no hard
        // record.
        assertEquals(
            true to listOf("me" to "100", "nine" to "1"),
            onMainLooper { repository.getCharts(Level.HARD) }
        )
        // Nobody has a medium record, so the answer is an empty list with the flag false.
        assertEquals(false to emptyList<Pair<String, String>>(), onMainLooper { repository.getCharts(Level.MEDIUM) })
    }
}
