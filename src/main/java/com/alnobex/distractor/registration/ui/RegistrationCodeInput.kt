/*
 * Shows a numeric code entry as a centred row of fixed-size cells, one character per cell, each
 * with an underline, drawn over a hidden BasicTextField that receives the typing.
 * RegistrationCodeInput keeps the field's value, focuses it once and reports each edit through
 * onTextChanged. CodeInputDecoration splits the current text into codeLength cells, and CodeEntry
 * draws one cell. The caller owns the code and must pass it back as initialCode for the cells to
 * change.
 */
package com.alnobex.distractor.registration.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.alnobex.useless.R

@Composable
fun RegistrationCodeInput(
    codeLength: Int,
    initialCode: String,
    onTextChanged: (String) -> Unit
) {
    val context = LocalContext.current
    // Keyed on initialCode, so a new initialCode rebuilds the value, with the cursor placed after
    // the last character (for "123", at 3).
    val rawCodeInput = remember(initialCode) { mutableStateOf(TextFieldValue(initialCode, TextRange(initialCode.length))) }
    val requester = FocusRequester()

    // The Unit key makes this run only on first composition, focusing the field so typing starts
    // at once.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
) {
    BasicTextField(
        value = rawCodeInput.value,
        onValueChange = { onTextChanged(it.text) },
        modifier = Modifier
            .semantics {
                // Gives screen readers a label from a string resource.
                contentDescription = context.getString(R.string.enter_validation_code) }
            .focusRequester(requester),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        // The digit boxes are drawn in place of the field's own text
        decorationBox = {
            CodeInputDecoration(rawCodeInput.value.text, codeLength)
        }
    )
}
}

@Composable
private fun CodeInputDecoration(
    code: String,
    length: Int
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
        ) {
            // Always draws exactly length cells, padding missing characters with empty ones: code
            // "12" with length 4 gives "1", "2", "", "". Characters past length are not drawn.
            for (i in 0 until length) {
                CodeEntry(
                    text = if (i < code.length) code[i].toString() else ""
                )
            }
        }
    }
}

@Composable
private fun CodeEntry(
    text: String,
) {
    // Values are in dp; with 4 dp padding on each side, a cell takes 43 dp across, so six cells
    // need 258 dp.
    val width = 35
    val height = 55
    val underlineHeight = 3

    Box(
        modifier = Modifier
            .padding(4.dp)
            .width(width.dp)
            .height(height.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text,
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colorScheme.onPrimary
        )
        // The underline is inset 6 dp from each side and sits 8 dp above the cell's bottom edge,
        // so it shows even when the cell is empty.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 6.dp, end = 6.dp, bottom = 8.dp)
                .height(underlineHeight.dp)
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.onPrimary
                )
        )
    }
}
