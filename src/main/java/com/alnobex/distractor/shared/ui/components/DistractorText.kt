package com.alnobex.distractor.shared.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.HtmlCompat
import com.alnobex.distractor.shared.extensions.toAnnotatedString
import com.alnobex.useless.R
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@Suppress("VisualLintTextFieldWidth")
@Composable
fun DistractorEditText(
    modifier: Modifier = Modifier,
    value: String,
    hasError: Boolean = false,
    @StringRes label: Int,
    @StringRes notEmptyMessage: Int,
    onValueChange: (String) -> Unit
) {
    // Only ASCII letters, digits and dots pass, and the * lets an empty string through so the
    // field can be cleared.
    val regex = remember { Regex("^[a-zA-Z0-9.]*\$") }

    OutlinedTextField(
        modifier = modifier,
        value = value,
        onValueChange = { newValue ->
            if (newValue matches regex) {
                // Rejected input is dropped, so the field keeps showing the previous value.
                onValueChange(newValue)
            }
        },
        label = { Text(text = stringResource(id = label)) },
        singleLine = false,
        maxLines = 1,
        isError = hasError,
        supportingText = {
            if (hasError) {
                // Empty input always shows the fixed username message, whatever notEmptyMessage
                // is.
                if (value.isEmpty()) {
                    DistractorText(
                        text = stringResource(R.string.username_must_not_be_empty),
                        style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.error)
                    )
                } else {
                    DistractorText(
                        text = stringResource(notEmptyMessage),
                        style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.error)
                    )
                }
            }
        },
        trailingIcon = {
            if (hasError) {
                Icon(
                    imageVector = Icons.Filled.Error,
                    contentDescription = stringResource(R.string.error),
                    tint = MaterialTheme.colorScheme.error
                )
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
    )
}

@Composable
fun DistractorTitle(
    modifier: Modifier = Modifier
) {
    // A null description marks the image as decorative for accessibility services.
    Image(
        modifier = modifier,
        painter = painterResource(R.drawable.img_title),
        contentDescription = null
    )
}

@Composable
fun DistractorText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodySmall,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE
) {
    // The value is parsed as HTML, so tags become styling and a literal < or & must be escaped.
    Text(
        text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).toAnnotatedString(),
        modifier = modifier,
        style = style,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = TextOverflow.Clip
    )
}

/**
 * A composable function that displays text with a typewriter effect, revealing characters
 * in chunks after specified delays. It calculates random delays and chunk sizes on each step
 * and allows a callback when the effect completes.
 *
 * @param text The full string to be displayed with the typewriter effect.
 * @param minDelayInMillis The minimum delay in milliseconds between character chunk reveals.
 * Defaults to 80ms. Must be less than or equal to `maxDelayInMillis`.
 * @param maxDelayInMillis The maximum delay in milliseconds between character chunk reveals.
 * Defaults to 100ms. Must be greater than or equal to `minDelayInMillis`.
 * @param minCharacterChunk The minimum number of characters to add in a single step. Defaults to 1.
 * Must be less than or equal to `maxCharacterChunk`.
 * @param maxCharacterChunk The maximum number of characters to add in a single step. Defaults to 5.
 * Must be greater than or equal to `minCharacterChunk`.
 * @param onEffectCompleted A callback invoked once the typewriter effect has finished revealing the entire text.
 * @param displayTextComposable A slot-like composable lambda used to define how the revealed text
 * should be displayed. This allows for dynamic rendering based on what's currently visible.
 * It receives the currently revealed substring of [text].
 */
@Composable
fun TypewriterTextEffect(
    text: String,
    minDelayInMillis: Long = 80L,
    maxDelayInMillis: Long = 100L,
    minCharacterChunk: Int = 1,
    maxCharacterChunk: Int = 5,
    onEffectCompleted: () -> Unit = {},
    displayTextComposable: @Composable (String) -> Unit
) {
    // Both require checks throw IllegalArgumentException during composition when a range is
    // inverted.
    require(minDelayInMillis <= maxDelayInMillis) {
        "TypewriterTextEffect: Invalid delay range. minDelayInMillis ($minDelayInMillis) must be less than or equal to maxDelayInMillis ($maxDelayInMillis)."
    }
    require(minCharacterChunk <= maxCharacterChunk) {
        "TypewriterTextEffect: Invalid character chunk range. minCharacterChunk ($minCharacterChunk) must be less than or equal to maxCharacterChunk ($maxCharacterChunk)."
    }

    // Stores the currently displayed substring of the text.
    val displayedText = remember { mutableStateOf("") }
    // This state is not cleared on restart, so the previous substring stays visible until the
    // first step of the new run.
    displayTextComposable(displayedText.value)

    // A new lambda is built whenever any key changes. Because it is a LaunchedEffect key, the
    // reveal then restarts from index 0.
    val effect: suspend CoroutineScope.() -> Unit = remember(
        text,
        minCharacterChunk,
        maxCharacterChunk,
        displayedText,
        minDelayInMillis,
        maxDelayInMillis,
        onEffectCompleted
    ) {
        {
            val textLength = text.length
            var currentIndex = 0

            // Empty text skips the loop, so onEffectCompleted runs at once with no delay.
            while (currentIndex < textLength) {
                // Random.nextInt excludes its upper bound, so the +1 makes maxCharacterChunk
                // reachable. The defaults give nextInt(1, 6), a chunk of 1 to 5. A
                // minCharacterChunk of 0 allows steps that reveal nothing but still wait.
                val characterChunk = Random.nextInt(minCharacterChunk, maxCharacterChunk + 1)
                // Clamped so substring never runs past the end. With length 7, index 5 and chunk
                // 4, the next index becomes 7, not 9.
                val nextIndex = (currentIndex + characterChunk).coerceAtMost(textLength)

                // Update the displayed text
                displayedText.value = text.substring(0, nextIndex)

                // Apply the delay
                val delay = Random.nextLong(minDelayInMillis, maxDelayInMillis + 1)
                // The wait comes after each update, so the last chunk is also held before
                // completion is reported.
                delay(delay)

                currentIndex = nextIndex
            }
            // Reached only if the loop finishes. Cancelling the coroutine during delay, by a key
            // change or by leaving composition, skips this callback.
            onEffectCompleted()
        }
    }

    // Restarts only when the text changes.
    LaunchedEffect(text, effect)
}

@MultiDevicePreviews
@Composable
private fun DistractorTitlePreview() {
    DistractorTitle()
}

@MultiDevicePreviews
@Composable
private fun DistractorTextPreview() {
    DistractorText(
        text = "test"
    )
}
