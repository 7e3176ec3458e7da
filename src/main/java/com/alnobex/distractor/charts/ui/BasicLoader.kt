package com.alnobex.distractor.charts.ui

import androidx.compose.runtime.Composable
import com.alnobex.distractor.shared.ui.components.DistractorLoader

/**
 * The charts' name for the shared loading screen.
 */
@Composable
fun BasicLoader() = DistractorLoader()
