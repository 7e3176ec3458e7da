/*
 * Shows the game-over screen with retry and back buttons and chooses the win or lose sound from
 * the ranking for the level. A launched effect starts the view model's ranking job and races it
 * against the first true value of iAmTheWinner, and the result of that race picks the sound. The
 * matching stop function is kept in state so a disposable effect can end the sound when the screen
 * leaves. The same iAmTheWinner flow also switches the confetti modifier on.
 */
package com.alnobex.distractor.game.endgame

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.alnobex.distractor.level.domain.Level
import com.alnobex.distractor.shared.local.localMusicHandler
import com.alnobex.distractor.shared.ui.components.DistractorNewButtonPainterRes
import com.alnobex.distractor.shared.ui.components.DistractorSpace
import com.alnobex.distractor.shared.ui.modifiers.confetti
import com.alnobex.useless.R
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.selects.select

@Composable
fun EndGameScreen(
    level: Level,
    model: EndGameViewModel = hiltViewModel(),
    onTryAgainClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    val musicHandler = localMusicHandler.current
    // collectAsState redraws the column as soon as the flow turns true, independent of the sound
    // chosen below.
    val iAmTheWinner by model.iAmTheWinner.collectAsState()
    // Only the sound that was started is stopped when the screen leaves.
    val stopSound = remember { mutableStateOf<(() -> Unit)?>(null) }

    DisposableEffect(Unit) {
        // stopSound is read when the screen is disposed, so it sees whichever stop function the
        // effect stored, or null if the race had not ended yet.
        onDispose { stopSound.value?.invoke() }
    }
    // iAmTheWinner turns true as soon as the ranking names this player; otherwise it stays false
    // until the ranking job ends, and only then is the player known to have lost.
    LaunchedEffect(level) {
        // Keyed on level, so a new level cancels this race and starts another one;
        // getRankingBasedOnLevel returns the job that the race joins on.
        val ranking = model.getRankingBasedOnLevel(level)
        // Suspends until the first true value; if the flow already holds true, this completes at
        // once.
        val winner = async { model.iAmTheWinner.first { it } }
        // select takes the first clause that becomes ready. When both are ready together, the
        // earlier clause is preferred, so a win beats a ranking job that ended at the same moment.
        val won = select {
            winner.onAwait { true }
            ranking.onJoin { false }
        }
        // Stops the waiting coroutine when the ranking job finished first; if the win came first,
        // the coroutine has already completed and cancel does nothing.
        winner.cancel()
        if (won) {
            musicHandler.startWinMusic()
            stopSound.value = musicHandler::stopWinMusic
        } else {
            musicHandler.startLoseMusic()
            stopSound.value = musicHandler::stopLoseMusic
        }
    }

    // then() adds confetti only while iAmTheWinner is true; a plain Modifier leaves the layout
    // unchanged otherwise. SpaceBetween spreads the spacers, the label and both buttons over the
    // full height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .then(if (iAmTheWinner) Modifier.confetti() else Modifier),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DistractorSpace()
        EndGameOverLabel()
        DistractorSpace()
        DistractorNewButtonPainterRes(
            icon = R.drawable.try_again_button,
            enabled = true,
            contentDescription = stringResource(R.string.try_again_button),
            onClick = { onTryAgainClicked() }
        )
        DistractorNewButtonPainterRes(
            icon = R.drawable.back_button,
            enabled = true,
            contentDescription = stringResource(R.string.back_button),
            onClick = { onBackClicked() }
        )
        DistractorSpace()
    }
}
