/*
 * Shows a countdown screen before a game, drawn over the level's background. A remembered counter
 * is decremented by a coroutine effect, while a disposable effect keeps the countdown sound
 * playing for as long as the screen is shown. After the counter reaches zero, the screen shows the
 * go text for one more second and then calls onCountdownFinished.
 */
package com.alnobex.distractor.game.counter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.alnobex.distractor.game.game.toBackground
import com.alnobex.distractor.level.domain.Level
import com.alnobex.distractor.shared.local.localMusicHandler
import com.alnobex.distractor.shared.ui.components.DistractorGameBackground
import com.alnobex.distractor.shared.ui.components.DistractorText
import com.alnobex.useless.R
import kotlinx.coroutines.delay

/**
 * First number shown. The screen lasts COUNTDOWN_START + 1 seconds, so 3 gives 3, 2, 1, go over
 * four seconds.
 */
private const val COUNTDOWN_START = 3

/**
 * Shows 3, 2, 1 and then "go", one second each, with the countdown sound, then starts the game.
 */
@Composable
fun CounterScreen(
    level: Level,
    onCountdownFinished: () -> Unit,
) {
    val musicHandler = localMusicHandler.current
    // remember keeps the count across recompositions, and because it is state, each decrement
    // redraws the text.
    var count by remember { mutableIntStateOf(COUNTDOWN_START) }

    // Keyed on Unit, so the sound starts once when the screen enters and stops when it leaves,
    // even if the countdown has not finished.
    DisposableEffect(Unit) {
        musicHandler.startCountdownMusic()
        onDispose { musicHandler.stopCountdownMusic() }
    }
    // If the screen leaves early, this coroutine is cancelled during a delay and
    // onCountdownFinished is never called.
    LaunchedEffect(Unit) {
        // Trace: 3 becomes 2, 1 and 0 after one, two and three seconds. The loop ends at 0, the
        // text switches to go, and the callback fires one second later.
        while (count > 0) {
            delay(1000L)
            count--
        }
        delay(1000L)
        onCountdownFinished()
    }

    DistractorGameBackground(res = level.toBackground()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DistractorText(
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 80.sp),
                text = if (count > 0) count.toString() else stringResource(R.string.go)
            )
        }
    }
}
