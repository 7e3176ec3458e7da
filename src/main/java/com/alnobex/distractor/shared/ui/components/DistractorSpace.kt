/*
 * Square spacers sized from the margin dimension resources, with a double-margin size and a
 * single-margin size.
 */
package com.alnobex.distractor.shared.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.alnobex.useless.R

@Composable
fun DistractorSpace() {
    // Setting both width and height lets one spacer separate items in a Row or a Column, adding
    // the margin on the other axis too.
    Spacer(
        Modifier
            .width(dimensionResource(R.dimen.double_margin))
            .height(dimensionResource(R.dimen.double_margin))
    )
}

@Composable
fun DistractorLittleSpace() {
    Spacer(
        Modifier
            .width(dimensionResource(R.dimen.single_margin))
            .height(dimensionResource(R.dimen.single_margin))
    )
}
