/*
 * Runs one timed round as a Compose screen. State flows from GameViewModel are collected, so each
 * change recomposes the time counter, the distance box, the grid of buttonSpecs, the flame and the
 * two records. Game music for the level plays while the screen is in composition. A coroutine
 * takes one second off the view model's time every second until that time is no longer positive. A
 * second effect calls onTimeOver when the collected time drops to zero or below, and grid taps and
 * big-button presses are handed to the view model.
 */
package com.alnobex.distractor.game.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.alnobex.distractor.game.domain.ButtonAction
import com.alnobex.distractor.game.domain.toDrawable
import com.alnobex.distractor.game.game.ui.MostrilliGrid
import com.alnobex.distractor.game.shared.AnimatedCounter
import com.alnobex.distractor.level.domain.Level
import com.alnobex.distractor.shared.local.localMusicHandler
import com.alnobex.distractor.shared.ui.components.DistractorBorderedView
import com.alnobex.distractor.shared.ui.components.DistractorGameBackground
import com.alnobex.distractor.shared.ui.components.DistractorImage
import com.alnobex.distractor.shared.ui.components.DistractorLittleSpace
import com.alnobex.distractor.shared.ui.components.DistractorNewButton
import com.alnobex.distractor.shared.ui.components.DistractorSpace
import com.alnobex.distractor.shared.ui.components.DistractorText
import com.alnobex.useless.R
import kotlinx.coroutines.delay

/**
 * The background of the countdown and of the game for each level.
 */
fun Level.toBackground(): Int = when (this) {
    // The when covers every Level value with no else branch, so a new level fails to compile until
    // it is given a background.
    Level.EASY -> R.drawable.bg_easy
    Level.MEDIUM -> R.drawable.bg_medium
    Level.HARD -> R.drawable.bg_hard
}

/**
 * GameViewModel reads the level itself from the "level" nav argument; [level] picks the music and
 * background, [ship] the rocket chosen on the ship screen.
 */
@Composable
fun GameScreen(
    level: Level,
    ship: Int,
    model: GameViewModel = hiltViewModel(),
    onTimeOver: () -> Unit,
) {
    val musicHandler = localMusicHandler.current
    val totalTime by model.totalTime.collectAsState()
    val showFlame by model.showFlame.collectAsState()
    val personalRecord by model.personalRecord.collectAsState()
    val overallRecord by model.overallRecord.collectAsState()
    val buttonSpecs by model.buttonSpecs.collectAsState()
    val counter by model.counter.collectAsState()

    // Keyed on level: if the level changes while the screen is shown, onDispose stops the old
    // music before the new music starts, and leaving the screen also stops it.
    DisposableEffect(level) {
        musicHandler.startGameMusic(level)
        onDispose { musicHandler.stopGameMusic() }
    }
    // One second off the clock each second; aliens may add or take time meanwhile.
    LaunchedEffect(Unit) {
        // Checks the flow's current value before each wait. With 3 seconds left, the loop
        // subtracts at 1, 2 and 3 seconds and ends at 0. If a tap lowers the time during a wait,
        // the pending subtraction still runs, so the time can go below zero.
        while (model.totalTime.value > 0) {
            delay(1000L)
            model.recalculateTime(1, ButtonAction.SUBTRACT_TIME)
        }
    }
    // Keyed on the comparison, not on the time, so the effect restarts only when the comparison
    // flips. onTimeOver runs once, when time first reaches zero or below, and not again on later
    // negative ticks.
    LaunchedEffect(totalTime <= 0) {
        if (totalTime <= 0) onTimeOver()
    }

    DistractorGameBackground(res = level.toBackground()) {
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.double_margin))
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DistractorSpace()
            // Clamped because the tick that follows a tap-driven drop can leave the time negative.
            AnimatedCounter(count = totalTime.coerceAtLeast(0))
            DistractorBorderedView {
                DistractorText(style = MaterialTheme.typography.bodyLarge, text = counter.toString())
                DistractorLittleSpace()
                DistractorText(style = MaterialTheme.typography.bodyMedium, text = stringResource(R.string.space_miles))
            }
            // The sound starts before the tapped spec reaches the view model.
            MostrilliGrid(buttonSpecs = buttonSpecs) {
                musicHandler.startMostrilloMusic()
                model.onButtonSpecsClicked(it)
            }
            DistractorImage(res = ship.toDrawable(), contentDescription = stringResource(R.string.rocket))
            // Kept in the layout while hidden, so the button below does not jump at each press.
            DistractorImage(
                modifier = Modifier.alpha(if (showFlame) 1f else 0f),
                res = R.drawable.ic_flame,
                contentDescription = null
            )
            // Disabled once time is up, so no further presses reach the view model while
            // navigation to the end screen is pending.
            DistractorNewButton(
                icon = R.drawable.press_button,
                enabled = totalTime > 0,
                contentDescription = stringResource(R.string.press),
                onClick = { model.onButtonClicked() }
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                DistractorText(text = stringResource(R.string.personal_record))
                DistractorLittleSpace()
                DistractorText(text = personalRecord.toString())
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                DistractorText(text = stringResource(R.string.overall_record))
                DistractorLittleSpace()
                DistractorText(text = overallRecord.toString())
            }
            DistractorSpace()
        }
    }
}
