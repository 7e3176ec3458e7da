/*
 * Opens the country dialog and types into its search field. It checks which countries the filter
 * keeps, then picks France and enters a national number. Once the code step appears, the code
 * logged for the full number "+33612345678" is read, which shows that the picked dial code was put
 * in front of the typed digits.
 */
package com.alnobex.distractor.registration

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alnobex.distractor.main.MainActivity
import com.alnobex.distractor.poll
import com.alnobex.distractor.sentCode
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The country picker searches by name, and the picked code prefixes the number signed in. */
@RunWith(AndroidJUnit4::class)
class CountryPickerTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun searchAndPickCountryPrefixesNumber() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithContentDescription("Select a country").performClick()
            // Limited to nodes inside the dialog, because the phone-number field behind it also
            // accepts text.
            val search = compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog()))

            // Case-insensitive, anywhere in the shown name; the list's first row is gone.
            search.performTextInput("ita")
            compose.onNodeWithText("Italy").assertIsDisplayed()
            // "ita" sits in the middle of "Mauritania", so the match is not only at the start of a
            // name.
            compose.onNodeWithText("Mauritania").assertIsDisplayed()
            compose.onNodeWithText("Afghanistan").assertDoesNotExist()

            search.performTextReplacement("fra")
            compose.onNodeWithText("France").performClick()
            // The chosen dial code is shown once the dialog closes.
            compose.onNodeWithText("+33").assertIsDisplayed()

            compose.onNodeWithContentDescription("Enter your phone number").performTextInput("612345678")
            compose.onNodeWithContentDescription("Next").performClick()
            compose.poll {
                compose.onAllNodes(hasContentDescription("Enter the 6-digit code")).fetchSemanticsNodes().isNotEmpty()
            }
            // sentCode throws if no log line names this full number; the digit check confirms the
            // code it read.
            assertTrue(sentCode("+33612345678").all { it.isDigit() })
        }
    }
}
