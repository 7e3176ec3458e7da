/*
 * Shows the localized game-over string as one large text, using the body-large typography style
 * with its font size raised to 50 sp.
 */
package com.alnobex.distractor.game.endgame

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.alnobex.distractor.shared.ui.components.DistractorText
import com.alnobex.useless.R

@Composable
fun EndGameOverLabel() {
    DistractorText(
        style = MaterialTheme.typography.bodyLarge.copy(fontSize = 50.sp),
        text = stringResource(id = R.string.game_over)
    )
}
