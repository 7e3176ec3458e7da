/*
 * Provides Compose button composables: a Material elevated button with themed text, two image
 * buttons built from a vector or painter resource that ignore taps while disabled, and an image
 * button that pulses in scale without end. Each image button takes a drawable resource id and
 * wraps an Image in a clickable modifier, so the whole image is the hit area. Previews render
 * sample drawables.
 */
package com.alnobex.distractor.shared.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import com.alnobex.useless.R

/**
 * Enabled defaults to false, so callers must pass enabled = true or the button stays disabled. The
 * default colors copy the elevated-button defaults with the theme primary as the container colour.
 */
@Composable
fun DistractorButton(
    enabled: Boolean = false,
    text: String,
    colors: ButtonColors = ButtonDefaults.elevatedButtonColors()
        .copy(containerColor = MaterialTheme.colorScheme.primary),
    onClick: () -> Unit,
) {
    ElevatedButton(
        onClick = onClick,
        enabled = enabled,
        colors = colors,
    ) {
        DistractorText(
            text = text,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun DistractorNewButton(
    icon: Int,
    enabled: Boolean,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    Image(
        imageVector = ImageVector.vectorResource(icon),
        contentDescription = contentDescription,
        modifier = Modifier.clickable {
            // The image stays clickable even when disabled; this check only stops the callback
            // from running.
            if (enabled) { onClick() }
        },
    )
}

/**
 * Unlike the vector variant, painterResource accepts raster or vector drawables, and the caller's
 * modifier is applied before clickable.
 */
@Composable
fun DistractorNewButtonPainterRes(
    modifier: Modifier = Modifier,
    icon: Int,
    enabled: Boolean,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    Image(
        painter = painterResource(icon),
        contentDescription = contentDescription,
        modifier = modifier.clickable {
            if (enabled) { onClick() }
        },
    )
}

@Composable
fun DistractorNewRoundButton(
    icon: Int,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    val infiniteTransition = rememberInfiniteTransition("scalingTransition")
    // Scale runs from 0.9 to 1 over 700 ms and then reverses, so one full shrink-and-grow cycle
    // lasts 1400 ms.
    val scalingFactor by infiniteTransition.animateFloat(
        initialValue = 0.9f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            tween(700, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scaling"
    )
    Image(
        imageVector = ImageVector.vectorResource(icon),
        contentDescription = contentDescription,
        modifier = Modifier
            .scale(scalingFactor)
            .clickable {
                // There is no enabled flag here, so every tap invokes onClick.
                onClick()
            },
    )
}

@Composable
@Preview
private fun DistractorNewButtonPreview() {
    DistractorNewButton(
        icon = R.drawable.begin_button,
        enabled = true,
    ) {}
}

@Composable
@Preview
private fun DistractorNewRoundButtonPreview() {
    // Stacks two round buttons vertically so both pulse side by side in the preview.
    Column {
        DistractorNewRoundButton(
            icon = R.drawable.start_button,
        ) {}

        DistractorNewRoundButton(
            icon = R.drawable.press_button,
        ) {}
    }
}
