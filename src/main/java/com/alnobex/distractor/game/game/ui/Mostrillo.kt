/*
 * Draws one game piece, enemy or ship, inside a square column sized from a dimension resource and
 * faded by alpha. When the specs fail validation for that side, the column stays empty. Otherwise
 * a rotated drawable button appears, topped by a points label when clickable is true. The button
 * stays enabled, so taps reach onMostrilloClicked only through the isActive check in its click
 * lambda.
 */
package com.alnobex.distractor.game.game.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.alnobex.distractor.game.domain.ButtonAction
import com.alnobex.distractor.game.domain.ButtonPosition
import com.alnobex.distractor.game.domain.ButtonSpecs
import com.alnobex.distractor.game.domain.getRightPointsStringToShow
import com.alnobex.distractor.game.domain.getRightStyle
import com.alnobex.distractor.game.domain.isValid
import com.alnobex.distractor.game.domain.toDrawable
import com.alnobex.distractor.shared.ui.components.DistractorNewButtonPainterRes
import com.alnobex.distractor.shared.ui.components.DistractorSpace
import com.alnobex.distractor.shared.ui.components.DistractorText
import com.alnobex.useless.R

@Composable
fun Mostrillo(
    buttonSpecs: ButtonSpecs,
    isActive: Boolean,
    isEnemy: Boolean,
    rotation: Float = 0f,
    alpha: Float = 1f,
    enemyLabelId: Int,
    clickable: Boolean,
    onMostrilloClicked: (ButtonSpecs) -> Unit,
) {
    // Enemies take the alien dimension and other pieces the ship dimension, used for both width
    // and height.
    val dimen = dimensionResource(id = if (isEnemy) R.dimen.alien_dimen else R.dimen.ship_dimen)
    Column(
        modifier = Modifier
            .width(dimen)
            .height(dimen)
            .alpha(alpha = alpha),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Validation depends on isEnemy, so the same specs can pass for one side and leave an
        // empty column for the other.
        if (buttonSpecs.isValid(isEnemy)) {
            if (clickable) {
                DistractorText(
                    style = getRightStyle(buttonSpecs),
                    text = buttonSpecs.getRightPointsStringToShow()
                )
                DistractorSpace()
            }
            // The click lambda is remembered with isActive, the callback and the specs as keys, so
            // any change rebuilds it instead of keeping stale values.
            DistractorNewButtonPainterRes(
                modifier = Modifier.rotate(rotation),
                icon = buttonSpecs.toDrawable(isEnemy),
                enabled = true,
                contentDescription = stringResource(id = enemyLabelId),
                onClick = remember(isActive, onMostrilloClicked, buttonSpecs) {
                    {
                        // Clicks are ignored while the button is disabled
                        if (isActive) onMostrilloClicked(buttonSpecs)
                    }
                }
            )
        }
    }
}


/**
 * Previews an active, clickable enemy worth 10 with the ADD_TIME action, so the points label is
 * shown.
 */
@Preview
@Composable
private fun MostrilloPreview() {
    Mostrillo(
        buttonSpecs =
        ButtonSpecs(
            value = 10,
            buttonAction = ButtonAction.ADD_TIME,
            buttonPosition = ButtonPosition.BOTTOM_RIGHT
        ),
        isActive = true,
        clickable = true,
        onMostrilloClicked = {},
        isEnemy = true,
        enemyLabelId = R.string.enemy_button
    )
}
