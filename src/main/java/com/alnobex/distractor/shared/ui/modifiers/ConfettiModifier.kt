/*
 * Draws an animated confetti layer behind the modified content. Particles live in a remembered
 * ConfettiState, which is rebuilt through ConfettiState.sizeChanged on each size change, advanced
 * every frame by the elapsed milliseconds, and painted in drawBehind.
 */
package com.alnobex.distractor.shared.ui.modifiers

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.onSizeChanged
import com.alnobex.distractor.shared.ui.theme.skittlesRainbow
import kotlinx.coroutines.isActive

fun Modifier.confetti(
    contentColors: List<Color> = skittlesRainbow,
    confettiShape: ConfettiShape = ConfettiShape.Mixed,
    speed: Float = 0.2f,
    populationFactor: Float = 0.1f,
    isVisible: Boolean = true
): Modifier {
    return composed {
        // Because remember has no keys, only the colors, shape and speed from the first
        // composition are used, and later changes to them never reach the state.
        val state = remember { mutableStateOf(ConfettiState(emptyList(), contentColors, confettiShape, speed = speed)) }
        val lastTime = remember { mutableStateOf(-1L) }
        // The effect is keyed on isVisible, so hiding ends the loop. lastTime is kept, so the
        // first frame after showing again advances particles by the whole hidden time.
        LaunchedEffect(isVisible) {
            while (isVisible && isActive) {
                withFrameMillis { frameTimeMillis ->
                    val timeDiff = frameTimeMillis - lastTime.value

                    // The first frame only records its time, so particles don't jump by a whole
                    // timestamp. With frames at 1000 and 1016, the first is skipped and the second
                    // advances particles by 16.
                    if (lastTime.value >= 0) {
                        state.value.confetti.forEach { particle ->
                            particle.next(timeDiff)
                        }
                    }

                    lastTime.value = frameTimeMillis
                }
            }
        }

        this
            .onSizeChanged { size ->
                state.value = ConfettiState.sizeChanged(state.value, size, populationFactor)
            }
            .drawBehind {
                if (isVisible) {
                    drawIntoCanvas { canvas ->
                        state.value.confetti.forEach { particle ->
                            particle.draw(canvas)
                        }
                    }
                }
            }
    }
}
