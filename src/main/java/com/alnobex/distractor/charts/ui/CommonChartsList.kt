/*
 * Shows a ranking as a vertical list of label and value rows, each row joined by a dotted line,
 * and adds a confetti effect over the list when the viewer won. The caller passes ready-made
 * string pairs, and the list animates in and out depending on whether that ranking has entries.
 */
package com.alnobex.distractor.charts.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import com.alnobex.distractor.shared.ui.components.DistractorText
import com.alnobex.distractor.shared.ui.modifiers.ConfettiShape
import com.alnobex.distractor.shared.ui.modifiers.confetti
import com.alnobex.useless.R

import timber.log.Timber

/**
 * Each pair is read as (label, value). An empty ranking renders nothing visible, and iAmTheWinner
 * only switches the confetti layer on or off.
 */
@Composable
fun CommonChartsList(ranking: List<Pair<String, String>>, iAmTheWinner: Boolean) {
    // The whole column lives inside the visibility switch, so going from an empty ranking to a
    // filled one animates the list into view rather than popping it in.
    AnimatedVisibility(visible = ranking.isNotEmpty()) {
        // The confetti modifier comes before padding and fillMaxSize in the chain, so its area
        // spans the full list, including the triple-margin inset. populationFactor 0.3f is passed
        // through unchanged.
        LazyColumn(
            content = {
                Timber.d("Ranking -> $ranking")
                if (ranking.isNotEmpty()) {
                    // The index is ignored. Only the label is trimmed, so a pair like "  Alice "
                    // to "42" shows as "Alice", then the dotted line, then "42". The line's
                    // weight(1f) takes all leftover width, which pushes the value to the right
                    // edge.
                    itemsIndexed(ranking) { _, item ->
                        Row(
                            modifier = Modifier
                                .padding(
                                    vertical = dimensionResource(id = R.dimen.half_margin)
                                )
                                .wrapContentHeight()
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                DistractorText(
                                    text = item.first.trim(),
                                    style = MaterialTheme.typography.bodyMedium
                                )
                                DottedLine(
                                    modifier = Modifier
                                        .padding(
                                            start = dimensionResource(id = R.dimen.single_margin),
                                            end = dimensionResource(id = R.dimen.single_margin),
                                            top = dimensionResource(id = R.dimen.half_margin)
                                        )
                                        .weight(1f), color =
                                    MaterialTheme.typography.bodyMedium.color
                                )
                                DistractorText(
                                    text = item.second,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            })
                    }
                }
            },
            modifier = Modifier
                .confetti(
                    confettiShape = ConfettiShape.Mixed,
                    populationFactor = 0.3f,
                    isVisible = iAmTheWinner
                )
                .padding(dimensionResource(id = R.dimen.triple_margin))
                .fillMaxSize()
        )
    }
}

//region Preview
@Preview
@Composable
private fun CommonChartsListPreview() {
    // Three identical rows with iAmTheWinner set to true, so the preview shows both the row layout
    // and the confetti at once.
    CommonChartsList(
        ranking = listOf(
            "User1" to "123",
            "User1" to "123",
            "User1" to "123",
        ), iAmTheWinner = true
    )
}
//endregion
