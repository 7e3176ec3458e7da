/*
 * Lays out four Mostrillo buttons as a two-by-two grid, in two composable variants. MostrilliGrid
 * takes one ButtonSpecs and shows it only in the corner named by its buttonPosition; the other
 * three corners get alpha 0, and every click passes the same specs back up.
 * MostrilliGridShipSelection shows the first four entries of a list and fades every ship except
 * the selected index. It also spins a tapped ship one full turn and reports that ship's index to
 * the caller. The two previews feed each variant fixed sample data.
 */
package com.alnobex.distractor.game.game.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.alnobex.distractor.game.domain.ButtonAction
import com.alnobex.distractor.game.domain.ButtonPosition
import com.alnobex.distractor.game.domain.ButtonSpecs
import com.alnobex.distractor.game.domain.isExplosion
import com.alnobex.distractor.game.domain.getPredefinedButtonSpecs
import com.alnobex.distractor.shared.ui.components.DistractorSpace
import com.alnobex.useless.R
import kotlinx.coroutines.launch

/**
 * Holds no state of its own, so the grid is wholly derived from buttonSpecs, and a new specs value
 * with a different buttonPosition moves the visible button on the next recomposition. For example,
 * BOTTOM_RIGHT gives alpha 1 only to the fourth Mostrillo, and 0 to the other three.
 */
@Composable
fun MostrilliGrid(
    buttonSpecs: ButtonSpecs,
    onMostrilloClicked: (ButtonSpecs) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.double_margin))
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The four calls repeat one pattern with their own ButtonPosition. isActive needs both
            // the matching corner and isExplosion() being false, so an explosion is drawn at alpha
            // 1 in its corner while inactive.
            Mostrillo(
                buttonSpecs = buttonSpecs,
                isActive = buttonSpecs.buttonPosition == ButtonPosition.TOP_LEFT && !buttonSpecs.isExplosion(),
                clickable = true,
                alpha = if(buttonSpecs.buttonPosition == ButtonPosition.TOP_LEFT) 1f else 0f,
                enemyLabelId = R.string.enemy_button,
                isEnemy = true,
                onMostrilloClicked = { onMostrilloClicked(it) }
            )
            // Arrangement.SpaceBetween pushes the two buttons to the row edges and leaves this
            // spacer between them.
            DistractorSpace()
            Mostrillo(
                buttonSpecs = buttonSpecs,
                isActive = buttonSpecs.buttonPosition == ButtonPosition.TOP_RIGHT && !buttonSpecs.isExplosion(),
                clickable = true,
                alpha = if(buttonSpecs.buttonPosition == ButtonPosition.TOP_RIGHT) 1f else 0f,
                enemyLabelId = R.string.enemy_button,
                isEnemy = true,
                onMostrilloClicked = { onMostrilloClicked(it) }
            )
        }
        // The bottom row uses the same layout as the top row, with BOTTOM_LEFT and BOTTOM_RIGHT as
        // the corners to match.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Mostrillo(
                buttonSpecs = buttonSpecs,
                isActive = buttonSpecs.buttonPosition == ButtonPosition.BOTTOM_LEFT && !buttonSpecs.isExplosion(),
                clickable = true,
                alpha = if(buttonSpecs.buttonPosition == ButtonPosition.BOTTOM_LEFT) 1f else 0f,
                enemyLabelId = R.string.enemy_button,
                isEnemy = true,
                onMostrilloClicked = { onMostrilloClicked(it) }
            )
            DistractorSpace()
            Mostrillo(
                buttonSpecs = buttonSpecs,
                isActive = buttonSpecs.buttonPosition == ButtonPosition.BOTTOM_RIGHT && !buttonSpecs.isExplosion(),
                clickable = true,
                alpha = if(buttonSpecs.buttonPosition == ButtonPosition.BOTTOM_RIGHT) 1f else 0f,
                enemyLabelId = R.string.enemy_button,
                isEnemy = true,
                onMostrilloClicked = { onMostrilloClicked(it) }
            )
        }
    }
}

/**
 * Expects list to hold at least four entries, because indices 0 to 3 are read directly and a
 * shorter list throws IndexOutOfBoundsException. selected is compared only with 0 to 3, so any
 * other value, such as -1, leaves all four ships at 0.4 alpha.
 */
@Composable
fun MostrilliGridShipSelection(
    list: List<ButtonSpecs>,
    selected: Int,
    onMostrilloClicked: (Int) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Running angle shared by all four ships. Every frame of any spin writes its value here, so it
    // grows by 360 per finished turn and is the start point for the next spin, whichever ship is
    // tapped.
    val totalRotation  = remember { mutableFloatStateOf(0f) }

    // Each Animatable is created once from the shared angle at first composition, which is 0, and
    // afterwards moves only when its own ship is tapped.
    val rotation0 = remember { Animatable(totalRotation.floatValue) }
    val rotation1 = remember { Animatable(totalRotation.floatValue) }
    val rotation2 = remember { Animatable(totalRotation.floatValue) }
    val rotation3 = remember { Animatable(totalRotation.floatValue) }

    // Target alpha is 1 for the selected index and 0.4 otherwise. animateFloatAsState eases
    // between the two when selected changes, so a new selection fades instead of jumping.
    val alpha0 = animateFloatAsState(if (selected == 0) 1f else 0.4f, label = "alpha0")
    val alpha1 = animateFloatAsState(if (selected == 1) 1f else 0.4f, label = "alpha1")
    val alpha2 = animateFloatAsState(if (selected == 2) 1f else 0.4f, label = "alpha2")
    val alpha3 = animateFloatAsState(if (selected == 3) 1f else 0.4f, label = "alpha3")

    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.double_margin))
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The rotation and alpha values are read during composition, so this call recomposes
            // on every animation frame of either value.
            Mostrillo(
                buttonSpecs = list[0],
                isActive = true,
                clickable = false,
                rotation = rotation0.value,
                alpha = alpha0.value,
                enemyLabelId = R.string.ship_1,
                isEnemy = false,
                onMostrilloClicked = {
                    coroutineScope.launch {
                        // The ship starts from the shared total and turns once, so a ship that
                        // has not spun yet does not make up for the turns of the others.
                        rotation0.snapTo(totalRotation.floatValue)
                        // Worked trace: with the shared angle at 360 after one earlier spin, this
                        // ship snaps to 360, which draws the same as 0, then tweens to 720 over
                        // 300 ms. The trailing block copies each frame back into totalRotation,
                        // leaving it at 720. launch returns at once, so onMostrilloClicked runs as
                        // soon as the spin starts rather than after it ends.
                        rotation0.animateTo(
                            totalRotation.floatValue + 360f,
                            animationSpec = tween(
                                durationMillis = 300,
                                easing = FastOutSlowInEasing
                            )
                        ) { totalRotation.floatValue = value }
                    }
                    onMostrilloClicked(0)
                }
            )
            DistractorSpace()
            // Index 1 follows the same pattern with its own Animatable, alpha and ship_2 label.
            Mostrillo(
                buttonSpecs = list[1],
                isActive = true,
                clickable = false,
                rotation = rotation1.value,
                alpha = alpha1.value,
                enemyLabelId = R.string.ship_2,
                isEnemy = false,
                onMostrilloClicked = {
                    coroutineScope.launch {
                        // snapTo stops any spin still running on this Animatable before the new
                        // one starts. The end target is read after the snap from the shared angle,
                        // which a partly finished spin may already have advanced.
                        rotation1.snapTo(totalRotation.floatValue)
                        rotation1.animateTo(
                            totalRotation.floatValue + 360f,
                            animationSpec = tween(
                                durationMillis = 300,
                                easing = FastOutSlowInEasing
                            )
                        ) { totalRotation.floatValue = value }
                    }
                    onMostrilloClicked(1)
                }
            )
        }
        // The second row holds list indices 2 and 3, so the grid reads left to right, top to
        // bottom.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Index 2 uses the same snap-then-spin sequence as the other ships, with the ship_3
            // label.
            Mostrillo(
                buttonSpecs = list[2],
                isActive = true,
                clickable = false,
                rotation = rotation2.value,
                alpha = alpha2.value,
                enemyLabelId = R.string.ship_3,
                isEnemy = false,
                onMostrilloClicked = {
                    coroutineScope.launch {
                        // Snapping to the shared angle keeps this ship's start in step with turns
                        // made by other ships while it sat still.
                        rotation2.snapTo(totalRotation.floatValue)
                        rotation2.animateTo(
                            totalRotation.floatValue + 360f,
                            animationSpec = tween(
                                durationMillis = 300,
                                easing = FastOutSlowInEasing
                            )
                        ) { totalRotation.floatValue = value }
                    }
                    onMostrilloClicked(2)
                }
            )
            DistractorSpace()
            // Index 3 is the last entry read from list; entries past it are never shown.
            Mostrillo(
                buttonSpecs = list[3],
                isActive = true,
                clickable = false,
                rotation = rotation3.value,
                alpha = alpha3.value,
                enemyLabelId = R.string.ship_4,
                isEnemy = false,
                onMostrilloClicked = {
                    coroutineScope.launch {
                        // Each ship has its own Animatable, so spins on different ships can run at
                        // the same time, and each of them writes the shared angle.
                        rotation3.snapTo(totalRotation.floatValue)
                        rotation3.animateTo(
                            totalRotation.floatValue + 360f,
                            animationSpec = tween(
                                durationMillis = 300,
                                easing = FastOutSlowInEasing
                            )
                        ) { totalRotation.floatValue = value }
                    }
                    onMostrilloClicked(3)
                }
            )
        }
    }
}

/**
 * Preview of the game grid with one fixed specs value.
 */
@Preview
@Composable
private fun MostrilliGridPreview() {
    // The position is passed as the third argument without a name, between named ones. TOP_LEFT
    // means only the first corner renders at alpha 1.
    MostrilliGrid(
        buttonSpecs = ButtonSpecs(
            value = 10,
            buttonAction = ButtonAction.ADD_TIME,
            ButtonPosition.TOP_LEFT,
            durationSeconds = 10
        ),
        onMostrilloClicked = {}
    )
}

/**
 * Preview of the ship picker with a fixed selection.
 */
@Preview
@Composable
private fun MostrilliGridShipSelectionPreview() {
    // selected = 2 shows the third ship at full alpha and the other three at 0.4. This needs
    // getPredefinedButtonSpecs to supply at least four entries.
    MostrilliGridShipSelection(
        list = getPredefinedButtonSpecs(),
        selected = 2,
        onMostrilloClicked = {}
    )
}
