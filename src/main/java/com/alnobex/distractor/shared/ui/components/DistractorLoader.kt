/*
 * Shows the loading_screen drawable through DistractorBackground with an empty content slot, and
 * previews it.
 */
package com.alnobex.distractor.shared.ui.components

import androidx.compose.runtime.Composable
import com.alnobex.useless.R

@Composable
fun DistractorLoader() {
    DistractorBackground(R.drawable.loading_screen) {
    }
}


@PreviewLightAndDarkAndFontScale
@Composable
private fun DistractorLoaderPreview() {
    DistractorLoader()
}
