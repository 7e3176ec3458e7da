/*
 * Sets up the app's look. DistractorTheme wraps content in a dark Material 3 colour scheme built
 * from colour resources, with black backgrounds and surfaces and white text on them. Its
 * typography changes only the three body styles. skittlesRainbow is a fixed confetti palette.
 */
package com.alnobex.distractor.shared.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.alnobex.useless.R

/**
 * Default colours of Modifier.confetti.
 */
val skittlesRainbow = listOf(
    Color(0xFFE53935),
    Color(0xFFFF9800),
    Color(0xFFFFEB3B),
    Color(0xFF4CAF50),
    Color(0xFF2196F3),
    Color(0xFF9C27B0)
)

/**
 * Built once at file level rather than on each recomposition of the theme.
 */
private val commando = FontFamily(Font(R.font.commando))

/**
 * One dark scheme for the space game. Body text is white in the commando font; its colour is
 * set in the typography because DottedLine reads it from there.
 */
@Composable
fun DistractorTheme(content: @Composable () -> Unit) {
    val white = colorResource(R.color.white)
    val black = colorResource(R.color.black)
    // Colours not named here keep darkColorScheme's defaults.
    val colorScheme = darkColorScheme(
        primary = colorResource(R.color.purple_500),
        onPrimary = white,
        inversePrimary = colorResource(R.color.purple_200),
        secondary = colorResource(R.color.teal_200),
        onSecondary = black,
        tertiary = colorResource(R.color.teal_700),
        background = black,
        onBackground = white,
        surface = black,
        onSurface = white,
        inverseSurface = colorResource(R.color.purple_700),
        inverseOnSurface = white
    )
    // Copying the default Typography keeps every display, headline, title and label style as
    // Material defines it.
    val base = Typography()
    val typography = base.copy(
        bodyLarge = base.bodyLarge.copy(fontFamily = commando, color = white),
        bodyMedium = base.bodyMedium.copy(fontFamily = commando, color = white),
        bodySmall = base.bodySmall.copy(fontFamily = commando, color = white)
    )
    MaterialTheme(colorScheme = colorScheme, typography = typography, content = content)
}
