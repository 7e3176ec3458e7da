/*
 * Shows an integer as a row of digits followed by a remaining-time label, each digit in its own
 * AnimatedContent so that a changed digit slides out upward while the new one slides in from
 * below. Below 6, getStyle enlarges the digits fivefold through CounterState.
 */
package com.alnobex.distractor.game.shared

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.alnobex.distractor.shared.ui.components.DistractorLittleSpace
import com.alnobex.distractor.shared.ui.components.DistractorText
import com.alnobex.useless.R

@Composable
fun AnimatedCounter(count: Int, modifier: Modifier = Modifier, style: TextStyle = MaterialTheme.typography.bodyMedium) {
    // Overwritten from count inside the Row on each composition, so the initial value never
    // reaches getStyle.
    var state by remember { mutableStateOf(CounterState.NotExpanded)}
    var oldCount by remember { mutableIntStateOf(count) }
    // SideEffect runs after the composition is applied, so while composing, oldCount still holds
    // the previous count.
    SideEffect { oldCount = count }
    Row(modifier = modifier) {
        // Example: with a 14sp style, a count of 5 draws 70sp digits, while 6 and above keep 14sp.
        state = if (count < 6) CounterState.Expanded else CounterState.NotExpanded
        val countText = count.toString()
        val oldCountText = oldCount.toString()
        // Digits are matched by index from the left, so going from 10 to 9 animates the first slot
        // from 1 to 9 and drops the second.
        countText.forEachIndexed { index, newChar ->
            val oldChar = oldCountText.getOrNull(index)
            AnimatedContent(
                targetState = if (oldChar == null || oldChar != newChar) countText[index] else oldCountText[index],
                transitionSpec = {
                    slideInVertically { it }.togetherWith(slideOutVertically { -it })
                }, label = "AnimatedCounter") { targetCount ->
                DistractorText(
                    style = getStyle(state, style),
                    text = targetCount.toString()
                )
            }
        }
        DistractorLittleSpace()
        DistractorText(style = style, text = stringResource(R.string.remaining_time))
    }
}

private fun getStyle(counterState: CounterState, style: TextStyle): TextStyle =
    if (counterState == CounterState.Expanded) style.copy(fontSize = style.fontSize * 5)
    else style.copy(fontSize = style.fontSize)
