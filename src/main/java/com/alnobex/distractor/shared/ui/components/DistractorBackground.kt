/*
 * Draws full-screen image backdrops for the app's screens and then composes the caller's content.
 * DistractorBackground gently pulses a tinted image over the theme's primary color.
 * DistractorGameBackground puts the image in a bottom-anchored lazy list whose scroll state is
 * driven by autoScroll. In both, the content lambda is emitted after the backdrop as a sibling, so
 * the caller's parent layout decides how the two stack.
 */
package com.alnobex.distractor.shared.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.alnobex.distractor.shared.ui.autoscroll.autoScroll
import com.alnobex.useless.R

@Composable
fun DistractorBackground(
    @DrawableRes res: Int,
    content: @Composable () -> Unit
) {
    val infiniteTransition = rememberInfiniteTransition(label = "scalingTransition")
    // Scale eases from 0.995 to 1 over 3000 ms and then back again, so one full pulse takes 6000
    // ms.
    val scale by infiniteTransition.animateFloat(
        initialValue = 0.995f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scaling"
    )
    val startColor = MaterialTheme.colorScheme.primary
    // The background comes before scale, so the primary color stays full-size while the scaled
    // layer shrinks. A thin edge of that color shows at 0.995.
    val backdrop = Modifier
        .background(color = startColor)
        .scale(scale)
        .fillMaxSize()
    Box(
        modifier = backdrop,
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the drawable to the box and ignores its aspect ratio. The Darken
        // tint with half-transparent black dims the image.
        Image(
            painter = painterResource(res),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(color = Color.Black.copy(alpha = 0.5f), blendMode = BlendMode.Darken)
        )
    }
    // Invoked outside the Box, so the content is not clipped or aligned by it.
    content.invoke()
}

@Composable
fun DistractorGameBackground(
    @DrawableRes res: Int,
    content: @Composable () -> Unit
) {

    val scrollState = rememberLazyListState()

    // The Unit key starts the effect once when this composable enters composition and cancels it
    // when it leaves.
    LaunchedEffect(key1 = Unit) {
        autoScroll(scrollState)
    }

    // With reverseLayout, the single item is anchored at the bottom, and the list starts at that
    // end.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = scrollState,
        reverseLayout = true
    ) {
        item {
            Image(
                painter = painterResource(res),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
    content.invoke()
}

/**
 * Passes an empty content lambda so that only the backdrop is previewed.
 */
@Preview(showBackground = true)
@Composable
private fun DistractorBackgroundPreview() {
    DistractorBackground(
        res = R.drawable.bg_general,
    ) {

    }
}

@Preview(showBackground = true)
@Composable
private fun DistractorGameBackgroundPreview() {
    DistractorGameBackground(
        res = R.drawable.bg_easy,
    ) {

    }
}
