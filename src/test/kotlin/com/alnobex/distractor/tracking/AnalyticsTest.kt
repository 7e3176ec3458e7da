/*
 * Checks that screen views, clicks and the hashed username reach FirebaseAnalytics, and that the
 * facade sends an event only to the providers it names. The first test statically stubs
 * FirebaseAnalytics.getInstance to return a Mockito mock, launches MainActivity, polls the mock's
 * invocation list until the wanted call shows, then verifies it. The other two tests recompute the
 * hash and run AnalyticsTrackerFacade on Unconfined dispatchers, so sending finishes before
 * verify.
 */
package com.alnobex.distractor.tracking

import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alnobex.distractor.main.MainActivity
import com.alnobex.distractor.signIn
import com.alnobex.distractor.tracking.firebase.FirebaseAnalyticsTracker
import com.alnobex.distractor.tracking.model.AnalyticsEvent
import com.alnobex.distractor.tracking.model.ClickEvent
import com.google.firebase.analytics.FirebaseAnalytics
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.argThat
import org.mockito.ArgumentMatchers.eq
import org.mockito.ArgumentMatchers.isNull
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockingDetails
import org.mockito.Mockito.mockStatic
import org.mockito.Mockito.never
import org.mockito.Mockito.verify
import org.robolectric.Shadows.shadowOf

/**
 * Screen and click events and the hashed user id reach Firebase Analytics. The real
 * FirebaseAnalytics collects nothing on this host, so the app is handed a recording one.
 */
@RunWith(AndroidJUnit4::class)
class AnalyticsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit makes a new test instance per test method, so each test starts with a mock that has no
     * invocations.
     */
    private val analytics = mock(FirebaseAnalytics::class.java)

    /**
     * Recomputes the hash on its own: lowercase the name, append the fixed suffix, take SHA-256,
     * then write each byte as two hex digits. Formatter writes a negative byte unsigned, so 32
     * bytes always give 64 characters.
     */
    private fun salted(name: String) = MessageDigest.getInstance("SHA-256")
        .digest("${name.lowercase()}SALT_PLACEHOLDER".toByteArray())
        .joinToString("") { "%02x".format(it) }

    /** The app sends from background threads and waits on the main looper: idle it meanwhile. */
    private fun awaitCall(firstArgument: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        // Only the first argument is compared, which is the event name for logEvent.
        mockingDetails(analytics).invocations.any { it.arguments.firstOrNull() == firstArgument }
    }

    @Test
    fun registeringSendsScreenClickAndHashedUserId() {
        signIn("+391234567890")
        // The static stub lasts only inside this use block; Mockito keeps it active only on the
        // thread that created it.
        mockStatic(FirebaseAnalytics::class.java).use { static ->
            static.`when`<FirebaseAnalytics> { FirebaseAnalytics.getInstance(any()) }.thenReturn(analytics)
            ActivityScenario.launch(MainActivity::class.java).use {
                // Waits for the event name that FirebaseAnalytics.Event.SCREEN_VIEW holds.
                awaitCall("screen_view")
                // The Bundle must name the registration screen; any other screen name fails the
                // match.
                verify(analytics).logEvent(eq(FirebaseAnalytics.Event.SCREEN_VIEW), argThat<Bundle> {
                    it.getString(FirebaseAnalytics.Param.SCREEN_NAME) == "RegistrationScreen"
                })
                compose.onNode(androidx.compose.ui.test.hasSetTextAction()).performTextInput("Trinity.99")
                compose.onNodeWithContentDescription("Next").performClick()
                // The event name keeps the username as typed, capitals included, while the user id
                // below hashes the lowercased form.
                awaitCall("onRegisterClick, username -> Trinity.99")
                verify(analytics).setUserId(salted("trinity.99"))
                // isNull requires the click to be logged with no parameter Bundle.
                verify(analytics).logEvent(eq("onRegisterClick, username -> Trinity.99"), isNull())
            }
        }
    }

    @Test
    fun hashIsSaltedSha256OfTheLowercasedName() {
        assertEquals(salted("Neo"), "Neo".sha256())
        // Upper and lower case give the same hash, since the name is lowercased before hashing.
        assertEquals("NEO".sha256(), "neo".sha256())
        assertEquals(64, "neo".sha256().length)
    }

    @Test
    fun facadeSendsAnEventOnlyToTheProvidersItNames() {
        // With Unconfined, the facade's launch runs in place, so each logEvent reaches the tracker
        // before the verify calls.
        val facade = AnalyticsTrackerFacade(CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined, FirebaseAnalyticsTracker(analytics))
        // An event that names no providers must reach no tracker at all.
        facade.logEvent(object : AnalyticsEvent("nobody", providers = emptyList()) {})
        facade.logEvent(ClickEvent("tap"))
        verify(analytics, never()).logEvent(eq("nobody"), any())
        // A ClickEvent goes to Firebase under its own name with null parameters.
        verify(analytics).logEvent("tap", null)
    }
}
