/*
 * Supplies two small Compose pieces: an image loaded from a drawable resource id, and a row that
 * draws a thin rectangular border in the theme's onPrimary color, pads its content and centers it
 * both ways. The preview puts two DistractorText calls side by side inside the bordered row.
 */
package com.alnobex.distractor.shared.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.alnobex.useless.R

/**
 * Because modifier comes first and has a default, leaving it out means passing res and
 * contentDescription by name; a null contentDescription leaves the image without an accessibility
 * label.
 */
@Composable
fun DistractorImage(
    modifier: Modifier = Modifier,
    @DrawableRes res: Int,
    contentDescription: String?
) {
    Image(
        modifier = modifier,
        painter = painterResource(id = res),
        contentDescription = contentDescription
    )
}

@Composable
fun DistractorBorderedView(
    content: @Composable () -> Unit
) {
    // Order matters here: border is applied before padding, so the 2dp line sits at the outer edge
    // and the margin resources pad the content inside it, double on the sides and single above and
    // below.
    val rowModifier = Modifier
        .wrapContentHeight()
        .border(
            width = 2.dp,
            color = MaterialTheme.colorScheme.onPrimary,
            shape = RectangleShape
        )
        .background(color = Color.Transparent)
        .padding(
            horizontal = dimensionResource(id = R.dimen.double_margin),
            vertical = dimensionResource(id = R.dimen.single_margin)
        )

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        content()
    }
}

@Preview(showBackground = true)
@Composable
private fun DistractorBorderedTextPreview() {
    DistractorBorderedView{
        DistractorText("LEVEL")
        DistractorText(" EASY")
    }
}
