/*
 * Shows the easy ranking chart. The outer composable reads three state flows from a Hilt-provided
 * view model and asks the shared review handler for a review. It then passes plain values to a
 * stateless inner composable, which the preview also drives with sample data. The inner composable
 * overlays an animated loader on the common ranking list.
 */
package com.alnobex.distractor.charts.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.alnobex.distractor.charts.EasyChartViewModel
import com.alnobex.distractor.shared.local.localReviewHandler
import timber.log.Timber

@Composable
internal fun EasyChartScreen(
    model: EasyChartViewModel = hiltViewModel()
) {
    val reviewHandler = localReviewHandler.current

    val showLoader by model.showLoader.collectAsState()
    val ranking by model.ranking.collectAsState()
    val iAmTheWinner by model.iAmTheWinner.collectAsState()

    // Because the effect is keyed on iAmTheWinner, it runs on first composition. It runs again
    // each time the value changes, whether to true or to false.
    LaunchedEffect(key1 = iAmTheWinner) {
        reviewHandler.requestReview()
    }
    
    EasyChartScreenInternal(
        showLoader = showLoader,
        ranking = ranking,
        iAmTheWinner = iAmTheWinner
    )
}

@Composable
private fun EasyChartScreenInternal(
    showLoader: Boolean,
    ranking: List<Pair<String, String>>,
    iAmTheWinner: Boolean
) {
    // The loader and the list share one parent. The list is always composed, and only the loader
    // animates in or out.
    AnimatedVisibility(visible = showLoader) {
        BasicLoader()
    }
    
    // This runs on every recomposition of the inner composable, so the ranking is logged each time
    // any of its parameters changes.
    Timber.d("Easy Ranking -> $ranking")
    CommonChartsList(
        ranking = ranking,
        iAmTheWinner = iAmTheWinner
    )
}

@Composable
@Preview
private fun EasyChartScreenPreview() {
    EasyChartScreenInternal(
        showLoader = false,
        ranking = listOf(
            "Test1" to "1",
            "Test2" to "2",
            "Test3" to "3"
        ),
        iAmTheWinner = false
    )
}
