/*
 * Two multipreview annotations. MultiDevicePreviews renders a composable in phone, foldable and
 * tablet previews, and PreviewLightAndDarkAndFontScale renders it in light mode, in dark mode and
 * at 1.5 times font scale.
 */
package com.alnobex.distractor.shared.ui.components

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Phone", device = Devices.PHONE, showBackground = true)
@Preview(name = "Foldable", device = Devices.FOLDABLE, showBackground = true)
@Preview(name = "Tablet", device = Devices.TABLET, showBackground = true)
annotation class MultiDevicePreviews

@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
@Preview(name = "Large font", fontScale = 1.5f, showBackground = true)
annotation class PreviewLightAndDarkAndFontScale
