/*
 * Builds the screen shown before a round starts: a scrollable, horizontally centred column with
 * the selected item's picture, the level's name, the rule text and a start button, each separated
 * by a DistractorSpace. The composable keeps no state of its own; the caller supplies the level
 * and selected item and decides what happens when start is pressed through onStartClicked.
 */
package com.alnobex.distractor.game.pregame

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.alnobex.distractor.game.domain.toDrawable
import com.alnobex.distractor.level.domain.Level
import com.alnobex.distractor.shared.ui.components.DistractorNewRoundButton
import com.alnobex.distractor.shared.ui.components.DistractorSpace
import com.alnobex.distractor.shared.ui.components.DistractorText
import com.alnobex.distractor.shared.ui.components.DistractorImage
import com.alnobex.useless.R

/**
 * Padding is applied before fillMaxSize and verticalScroll, so the margins stay fixed while the
 * content scrolls vertically inside them.
 */
@Composable
fun PreGameScreen(
    level: Level,
    selectedItem: Int,
    onStartClicked: () -> Unit,
) = Column(
    modifier = Modifier
        .padding(horizontal = dimensionResource(R.dimen.double_margin))
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    DistractorSpace()
    // The selected item index is turned into a drawable resource by toDrawable, while the content
    // description stays the same string whatever the index.
    DistractorImage(
        res = selectedItem.toDrawable(),
        contentDescription = stringResource(R.string.rocket)
    )
    DistractorSpace()
    DistractorText(
        text = level.name,
        style = MaterialTheme.typography.bodyLarge
    )
    DistractorSpace()
    DistractorText(
        text = stringResource(R.string.rule),
        style = MaterialTheme.typography.bodyMedium
    )
    DistractorSpace()
    // Each tap on the button calls onStartClicked once; the screen itself does nothing else on
    // click.
    DistractorNewRoundButton(
        icon = R.drawable.start_button,
        contentDescription = stringResource(R.string.start_button),
        onClick = { onStartClicked() }
    )
    DistractorSpace()
}

@Preview
@Composable
private fun PreGameScreenPreview() {
    // The preview renders the EASY level with item 1 selected and a start callback that does
    // nothing.
    PreGameScreen(Level.EASY, 1, {})
}
