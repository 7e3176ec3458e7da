/*
 * Preview annotation that renders the annotated composable with the system UI and a background.
 */
package com.alnobex.distractor.username

import androidx.compose.ui.tooling.preview.Preview

@Preview(showSystemUi = true, showBackground = true)
annotation class MyPreview
