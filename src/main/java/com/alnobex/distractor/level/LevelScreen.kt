/*
 * Shows a full-screen level picker with a title, spacers and three buttons. Each button passes its
 * own fixed Level to the single onLevelSelected callback. The screen keeps no state, so the caller
 * decides what happens after a level is chosen.
 */
package com.alnobex.distractor.level

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.alnobex.distractor.level.domain.Level
import com.alnobex.distractor.shared.ui.components.DistractorNewButton
import com.alnobex.distractor.shared.ui.components.DistractorSpace
import com.alnobex.distractor.shared.ui.components.DistractorTitle
import com.alnobex.useless.R

@Composable
fun LevelScreen(
    onLevelSelected: (Level) -> Unit,
) {
    // SpaceBetween spreads the spare height evenly between the children, so each extra
    // DistractorSpace adds another gap as well as its own size.
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.double_margin))
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DistractorSpace()
        DistractorTitle()
        // These four spacers in a row widen the distance between the title and the buttons.
        DistractorSpace()
        DistractorSpace()
        DistractorSpace()
        DistractorSpace()
        // Each button gets the same true flag, and its trailing lambda sends one Level: this one
        // sends Level.EASY.
        DistractorNewButton(
            R.drawable.easy_button,
            true,
            stringResource(R.string.easy_button)
        ) { onLevelSelected(Level.EASY) }
        DistractorNewButton(
            R.drawable.medium_button,
            true,
            stringResource(R.string.medium_button)
        ) { onLevelSelected(Level.MEDIUM) }
        DistractorNewButton(
            R.drawable.hard_button,
            true,
            stringResource(R.string.hard_button)
        ) { onLevelSelected(Level.HARD) }
        // The last spacer is the bottom child, so the hard button is not pushed against the bottom
        // edge.
        DistractorSpace()
    }
}
