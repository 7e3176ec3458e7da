/*
 * Turns a ButtonSpecs into what the game screen shows: an image resource, a signed points label
 * and a red or green text style. toDrawable returns 0 when no image fits, and isValid depends on
 * that 0, so changing a mapping also changes which specs count as usable.
 */
@file:JvmName("ButtonSpecsKt")

package com.alnobex.distractor.game.domain

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.alnobex.useless.R

/**
 * One spec for each non-explosion action, each fixed to its own corner, with value and duration
 * left at 0.
 */
private val predefinedButtonSpecs = listOf(
    ButtonSpecs(buttonAction = ButtonAction.SUBTRACT_TIME, buttonPosition = ButtonPosition.TOP_LEFT),
    ButtonSpecs(buttonAction = ButtonAction.ADD_TIME, buttonPosition = ButtonPosition.TOP_RIGHT),
    ButtonSpecs(buttonAction = ButtonAction.ADD_POINTS, buttonPosition = ButtonPosition.BOTTOM_LEFT),
    ButtonSpecs(buttonAction = ButtonAction.SUBTRACT_POINTS, buttonPosition = ButtonPosition.BOTTOM_RIGHT)
)

fun ButtonSpecs?.toDrawable(isAlien: Boolean): Int {
    return when (this?.buttonAction) {
        ButtonAction.SUBTRACT_TIME -> if (isAlien) R.drawable.alien_time_loss else R.drawable.ic_rocket_1
        ButtonAction.ADD_TIME -> if (isAlien) R.drawable.alien_time_gain else R.drawable.ic_rocket_2
        ButtonAction.ADD_POINTS -> if (isAlien) R.drawable.alien_points_gain else R.drawable.ic_rocket_3
        ButtonAction.SUBTRACT_POINTS -> if (isAlien) R.drawable.alien_points_loss else R.drawable.ic_rocket_4
        // An explosion only has an alien image, so with isAlien false this returns 0 and the spec
        // fails isValid.
        ButtonAction.EXPLOSION -> if (isAlien) R.drawable.explosion else 0
        null -> 0
    }
}

/**
 * Maps an index to a rocket image, and any index outside 0..3, such as 7, falls back to
 * ic_rocket_1.
 */
fun Int.toDrawable(): Int = when (this) {
    0 -> R.drawable.ic_rocket_1
    1 -> R.drawable.ic_rocket_2
    2 -> R.drawable.ic_rocket_3
    3 -> R.drawable.ic_rocket_4
    else -> R.drawable.ic_rocket_1
}

/**
 * All four fields must be set and a drawable must exist, so an EXPLOSION spec is valid only when
 * isAlien is true.
 */
fun ButtonSpecs?.isValid(isAlien: Boolean) = this?.value!= null
        && this.durationSeconds != null
        && this.buttonAction != null
        && this.buttonPosition != null
        && this.toDrawable(isAlien) != 0

fun ButtonSpecs.isExplosion() = this.buttonAction == ButtonAction.EXPLOSION

/**
 * Subtract actions prefix a minus and add actions a plus, so ADD_TIME with value 5 reads "+ 5".
 */
fun ButtonSpecs?.getRightPointsStringToShow() = when (this?.buttonAction) {
    ButtonAction.SUBTRACT_TIME,
    ButtonAction.SUBTRACT_POINTS-> "- ${this.value}"
    ButtonAction.ADD_TIME,
    ButtonAction.ADD_POINTS-> "+ ${this.value}"
    else -> this?.value.toString()
}

fun getPredefinedButtonSpecs() = predefinedButtonSpecs

@Composable
fun getRightStyle(buttonSpecs: ButtonSpecs?): TextStyle = when (buttonSpecs?.buttonAction) {
    ButtonAction.SUBTRACT_TIME,
    ButtonAction.SUBTRACT_POINTS-> MaterialTheme.typography.bodyLarge.copy(color = Color.Red)
    ButtonAction.ADD_TIME,
    ButtonAction.ADD_POINTS-> MaterialTheme.typography.bodyLarge.copy(color = Color.Green)
    else -> MaterialTheme.typography.bodyLarge
}
