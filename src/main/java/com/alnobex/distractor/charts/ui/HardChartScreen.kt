/*
 * Shows a ranking chart: the public composable collects loader, ranking and winner state from a
 * Hilt-provided view model and passes plain values to a stateless internal composable. Keeping
 * that composable free of the view model lets the preview drive it.
 */
package com.alnobex.distractor.charts.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.alnobex.distractor.charts.HardChartViewModel
import com.alnobex.distractor.shared.local.localReviewHandler
import timber.log.Timber

@Composable
fun HardChartScreen(
    hardChartViewModel: HardChartViewModel = hiltViewModel()
) {
    val reviewHandler = localReviewHandler.current
    val showLoader = hardChartViewModel.showLoader.collectAsState()
    val ranking = hardChartViewModel.ranking.collectAsState()
    val iAmTheWinner = hardChartViewModel.iAmTheWinner.collectAsState()

    // Keyed on the winner flag, so the review request runs on first composition and again whenever
    // the flag changes, to true or false.
    LaunchedEffect(key1 = iAmTheWinner.value) { reviewHandler.requestReview() }
    AnimatedVisibility(showLoader.value) { BasicLoader() }
    Timber.d("Hard Ranking -> ${ranking.value}")
    HardChartScreenInternal(showLoader.value, ranking.value, iAmTheWinner.value)
}

/**
 * Draws only from its arguments, so fixed values are enough to render it.
 */
@Composable
private fun HardChartScreenInternal(
    showLoader: Boolean,
    ranking: List<Pair<String, String>>,
    iAmTheWinner: Boolean
) {
    AnimatedVisibility(showLoader) { BasicLoader() }
    Timber.d("Hard Ranking -> $ranking")
    CommonChartsList(ranking = ranking, iAmTheWinner = iAmTheWinner)
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun HardChartScreenPreview() {
    // Hides the loader so only the three-row list shows.
    HardChartScreenInternal(
        showLoader = false,
        ranking = listOf(Pair("Test1", "1"), Pair("Test2", "2"), Pair("Test3", "3")),
        iAmTheWinner = false
    )
}
