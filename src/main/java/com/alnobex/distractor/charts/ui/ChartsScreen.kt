/*
 * Builds a chart screen with a back button, a row of difficulty tabs and the chart for the chosen
 * tab. The selected index comes from the view model's tabIndex state. A tab click passes its
 * position to updateTabIndex, and each new index redraws the tab images and the content.
 * getRightDrawable maps each tab position and the current index to an enabled or disabled image.
 */
package com.alnobex.distractor.charts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.alnobex.distractor.charts.ChartsViewModel
import com.alnobex.distractor.shared.ui.components.DistractorImage
import com.alnobex.distractor.shared.ui.components.DistractorSpace
import com.alnobex.useless.R

@Composable
fun ChartsScreen(
    model: ChartsViewModel = hiltViewModel(),
    onBackPressed: () -> Unit
) {
    // Collecting as state recomposes the screen on each new index, so the tabs, their images and
    // the chart below always use the same value.
    val tabIndex by model.tabIndex.collectAsState()

    Column(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.double_margin))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DistractorImage(
                modifier = Modifier.clickable { onBackPressed() },
                res = R.drawable.back_button_small,
                contentDescription = stringResource(R.string.back_button)
            )
        }

        DistractorSpace()

        // With no indicator or divider and transparent colours, the enabled or disabled drawable
        // is the only sign of which tab is selected.
        TabRow(
            selectedTabIndex = tabIndex,
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            indicator = {},
            divider = {},
        ) {
            // Each tab's position is the index sent to updateTabIndex, and its chartMode text
            // becomes the icon's content description.
            model.tabs.forEachIndexed { index, chartMode ->
                Tab(
                    selected = tabIndex == index,
                    onClick = { model.updateTabIndex(index) },
                    icon = {
                        val drawableId = getRightDrawable(tabIndex, index)

                        DistractorImage(
                            res = drawableId,
                            contentDescription = chartMode
                        )
                    },
                    selectedContentColor = Color.Transparent,
                    unselectedContentColor = Color.Transparent
                )
            }
        }

        // An index outside 0 to 2 matches no branch, so no chart is shown.
        when (tabIndex) {
            0 -> EasyChartScreen()
            1 -> MediumChartScreen()
            2 -> HardChartScreen()
        }
    }
}

/**
 * Returns the enabled image only when index equals tabIndex; for example, tabIndex 1 with index 0
 * gives the easy disabled image. Any index other than 0 or 1 uses the hard images, so index 3 with
 * tabIndex 2 gives hard enabled.
 */
private fun getRightDrawable(tabIndex: Int, index: Int): Int {
    return when (index) {
        0 -> {
            if (tabIndex == 0) {
                R.drawable.tab_button_easy_enabled
            } else {
                R.drawable.tab_button_easy_disabled
            }
        }

        1 -> {
            if (tabIndex == 1) {
                R.drawable.tab_button_medium_enabled
            } else {
                R.drawable.tab_button_medium_disabled
            }
        }

        else -> {
            if (tabIndex == 2) {
                R.drawable.tab_button_hard_enabled
            } else {
                R.drawable.tab_button_hard_disabled
            }
        }
    }
}
