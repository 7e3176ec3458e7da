/*
 * Runs the username step of MainActivity end to end, then checks on its own how
 * GeminiRepositoryImpl reads the model's reply. The UI test signs in a user who already owns
 * "taken", then a second user, and polls for screen text after each try. It tries characters the
 * field drops, the taken name in capitals, an offensive name, and finally a good name, which must
 * leave the step and show on home. The second test mocks the model so that every call returns one
 * response whose text changes per case.
 */
package com.alnobex.distractor.username

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alnobex.distractor.gemini.repository.GeminiRepositoryImpl
import com.alnobex.distractor.main.MainActivity
import com.alnobex.distractor.poll
import com.alnobex.distractor.signIn
import com.google.ai.client.generativeai.GenerativeModel
import com.google.ai.client.generativeai.type.GenerateContentResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito

/**
 * The username step takes letters, digits and dots only, refuses a taken name (in any case)
 * and an offensive one, registers a good one and goes home, where the stored name shows.
 */
@RunWith(AndroidJUnit4::class)
class UsernameTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * fetchSemanticsNodes on onAllNodes does not fail when nothing matches, so it can poll for
     * text that appears or disappears.
     */
    private fun exists(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun badNamesAreRefusedAndAGoodOneRegistersThenHome() {
        // The first sign-in stores a user named "taken", so the second user meets that name as
        // already registered.
        signIn("+393330000002", mapOf("username" to "taken"))
        signIn("+393330000003")

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.poll { exists(hasText("Choose your username")) }
            val field = compose.onNodeWithContentDescription("Username")
            val next = compose.onNodeWithContentDescription("Next")
            // Reads EditableText, the text the field actually holds after filtering, rather than
            // what was typed.
            fun typed() = field.fetchSemanticsNode().config[SemanticsProperties.EditableText].text

            field.performTextInput("ab.1")
            // A space, a punctuation mark and an accented letter are each dropped, so the field
            // keeps "ab.1".
            listOf(" ", "!", "é").forEach { field.performTextInput(it) }
            assertEquals("ab.1", typed())

            // "TAKEN" against the stored "taken" shows that the taken check ignores case.
            field.performTextReplacement("TAKEN")
            next.performClick()
            compose.poll { exists(hasText("This username is already taken")) }

            field.performTextReplacement("bastard7")
            next.performClick()
            compose.poll {
                exists(hasText("This username is not allowed. Please choose another one."))
            }
            // Closing the dialog must also empty the field, as the next assertion checks.
            compose.onNodeWithText("OK").performClick()
            compose.waitForIdle()
            assertEquals("", typed())

            field.performTextInput("pilot.7")
            next.performClick()
            compose.poll {
                // Both must hold: the username prompt is gone and the stored name is shown.
                !exists(hasText("Choose your username")) && exists(hasText("pilot.7"))
            }
        }
    }

    @Test
    fun onlyAPlainFalseFromGeminiLetsANameThrough() {
        val response = Mockito.mock(GenerateContentResponse::class.java)
        // The default answer makes every call on the model return this one response, so only its
        // text decides each case.
        val repository = GeminiRepositoryImpl(Mockito.mock(GenerativeModel::class.java) { response })
        fun offensive(answer: String?) = runBlocking {
            // Restubbing text before each call changes what the repository reads without building
            // a new repository.
            Mockito.`when`(response.text).thenReturn(answer)
            repository.isUsernameOffensive("pilot.7")
        }
        // No text (e.g. a blocked answer) and a "true" with a full stop count as offensive.
        assertEquals(listOf(true, true, false, false), listOf(null, "true.", "false", " false.\n").map(::offensive))
    }
}
