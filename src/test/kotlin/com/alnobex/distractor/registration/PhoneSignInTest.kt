/*
 * The first test drives the UI from the number step to the username step. It goes through a
 * refused number, a back press from the code step, a wrong code and then the right code. The
 * second test builds PhoneViewModel directly and forces the code step without sending any number.
 * It checks that confirming a code there falls back to the number step with the generic error.
 */
package com.alnobex.distractor.registration

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alnobex.distractor.firebase.repository.FirebaseRepositoryImpl
import com.alnobex.distractor.main.MainActivity
import com.alnobex.distractor.poll
import com.alnobex.distractor.sentCode
import com.alnobex.useless.R
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Phone sign-in: phone number -> code -> signed in -> username step, with its error and back paths. */
@RunWith(AndroidJUnit4::class)
class PhoneSignInTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitFor(matcher: SemanticsMatcher) =
        compose.poll { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun phoneNumberAndCodeSignInThenUsernameStep() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val phone = compose.onNodeWithContentDescription("Enter your phone number")
            val code = compose.onNodeWithContentDescription("Enter the 6-digit code")
            val next = compose.onNodeWithContentDescription("Next")
            // A matcher rather than a node, so that waitFor can poll for it.
            val error = hasText("Something went wrong. Please try again.")

            // Too short a number is refused by the sign-in service: generic error, number step stays.
            phone.performTextReplacement("123")
            next.performClick()
            waitFor(error)
            phone.assertIsDisplayed()
            // The error is dismissed through its "Attention" node before the number is retyped.
            compose.onNodeWithText("Attention").performClick()

            // No country is picked, and the logged number below is "+393123456789", so "+39" is
            // prefixed and the spaces are dropped.
            phone.performTextReplacement("312 345 6789")
            next.performClick()
            waitFor(hasContentDescription("Enter the 6-digit code"))
            // Back from the code step returns to the number step, with the typed number kept for
            // the resend below.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            phone.assertIsDisplayed()

            next.performClick()
            waitFor(hasContentDescription("Enter the 6-digit code"))
            // The code can only be read once the code step has appeared.
            val sent = sentCode("+393123456789")
            // A wrong code keeps the code step, with the generic error.
            code.performTextReplacement(if (sent == "000000") "111111" else "000000")
            next.performClick()
            waitFor(error)
            code.assertIsDisplayed()
            compose.onNodeWithText("Attention").performClick()

            code.performTextReplacement(sent)
            next.performClick()
            waitFor(hasText("Choose your username"))
            assertTrue(Firebase.auth.currentUser != null)
        }
    }

    @Test
    fun codeConfirmedBeforeAnyWasSentGoesBackToNumberStep() {
        // No activity is launched; the model is built straight on the repository.
        val model = PhoneViewModel(FirebaseRepositoryImpl(Firebase.firestore, Firebase.auth))
        model.makePhoneNumberInputAppear.value = false
        // Forces the code step without any verifyPhoneNumber call, so no code has been sent.
        model.makeCodeValidationAppear.value = true

        // The activity is built but not started, only to satisfy the parameter.
        val job = model.confirmOtp("123456", Robolectric.buildActivity(ComponentActivity::class.java).get())
        // confirmOtp returns its Job, and the test waits for it to finish.
        compose.waitUntil(timeoutMillis = 5_000) { job.isCompleted }

        assertTrue(model.makePhoneNumberInputAppear.value)
        assertFalse(model.makeCodeValidationAppear.value)
        // The model is back on the number step with the generic error message.
        assertEquals(R.string.generic_error_message, model.errorData.value.message)
    }
}
