/*
 * Displays a ranking chart. The public composable collects the view model's loader, ranking and
 * winner flows as Compose state and requests a review through a composition-local handler. It then
 * passes those values to a stateless internal composable, which draws an animated loader and the
 * ranking list. The preview drives that internal composable with fixed data.
 */
package com.alnobex.distractor.charts.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.alnobex.distractor.charts.MediumChartViewModel
import com.alnobex.distractor.shared.local.localReviewHandler
import timber.log.Timber

@Composable
fun MediumChartScreen(
    model: MediumChartViewModel = hiltViewModel()
) {
    val handler = localReviewHandler.current

    val showLoader by model.showLoader.collectAsState()
    val ranking by model.ranking.collectAsState()
    val iAmTheWinner by model.iAmTheWinner.collectAsState()

    // Asks for a review whenever the winner state changes
    LaunchedEffect(iAmTheWinner) {
        // This effect also runs on first composition, so one review request happens on entry, plus
        // one more for each later change of the flag.
        handler.requestReview()
    }

    AnimatedVisibility(visible = showLoader) {
    }

    Timber.d("Medium Ranking -> $ranking")
    MediumChartScreenInternal(
        showLoader = showLoader,
        ranking = ranking,
        iAmTheWinner = iAmTheWinner
    )
}

@Composable
private fun MediumChartScreenInternal(
    showLoader: Boolean,
    ranking: List<Pair<String, String>>,
    iAmTheWinner: Boolean
) {
    // The loader is emitted before the list and animates in and out as showLoader toggles, while
    // the list stays composed the whole time.
    AnimatedVisibility(visible = showLoader) {
        BasicLoader()
    }

    Timber.d("Medium Ranking -> $ranking")
    CommonChartsList(
        ranking = ranking,
        iAmTheWinner = iAmTheWinner
    )
}

@Composable
@Preview
private fun MediumChartScreenPreview() {
    MediumChartScreenInternal(
        showLoader = false,
        ranking = listOf(
            Pair("Test1", "1"),
            Pair("Test2", "2"),
            Pair("Test3", "3")
        ),
        iAmTheWinner = false
    )
}
