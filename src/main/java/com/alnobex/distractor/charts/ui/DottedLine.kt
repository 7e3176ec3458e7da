/*
 * Draws a horizontal row of round dots in the given color across the full width of its canvas,
 * sized by the modifier. Each dot is a small circle stamped repeatedly along one straight line.
 */
package com.alnobex.distractor.charts.ui

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StampedPathEffectStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun DottedLine(
    modifier: Modifier = Modifier,
    color: Color,
) {
    // A 2.5dp radius gives 5dp dots. Stamps start 7.5dp apart, which leaves a 2.5dp gap between
    // neighbouring dots.
    val dotRadius = 5.dp / 2 // Dot diameter is dotRadius * 2
    val dotSpacing = dotRadius * 3
    Canvas(modifier) {
        val path = Path().apply {
            // Rect(center, radius) builds a square centered on the origin, so each stamped oval is
            // a circle centered on its point of the line.
            addOval(Rect(Offset.Zero, dotRadius.toPx()))
        }
        val pathEffect = PathEffect.stampedPathEffect(
            shape = path,
            advance = dotSpacing.toPx(),
            phase = 0f,
            style = StampedPathEffectStyle.Translate,
        )
        drawLine(
            color = color,
            start = Offset.Zero.copy(y = 0f),
            end = Offset(size.width, 0f),
            strokeWidth = dotRadius.toPx(),
            cap = StrokeCap.Round,
            pathEffect = pathEffect
        )
    }
}

@Composable
@Preview
private fun DottedLinePreview() {
    DottedLine(color = MaterialTheme.colorScheme.primary)
}
