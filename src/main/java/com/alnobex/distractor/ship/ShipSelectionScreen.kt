/*
 * Shows a screen for picking a ship. The public composable reads the view model's selected index
 * as Compose state and passes it, with callbacks, to a stateless internal layout. Tapping a grid
 * cell sends its position to the view model, and the new value recomposes the grid highlight. Next
 * reports the current index to the caller. The preview renders the layout on its own, with index 2
 * and callbacks that do nothing.
 */
package com.alnobex.distractor.ship

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.alnobex.distractor.game.domain.getPredefinedButtonSpecs
import com.alnobex.distractor.game.game.ui.MostrilliGridShipSelection
import com.alnobex.distractor.shared.ui.components.DistractorBorderedView
import com.alnobex.distractor.shared.ui.components.DistractorNewButton
import com.alnobex.distractor.shared.ui.components.DistractorSpace
import com.alnobex.useless.R

@Composable
fun ShipSelectionScreen(
    shipSelectionViewModel: ShipSelectionViewModel = hiltViewModel(),
    onNextClicked: (Int) -> Unit
) {
    // collectAsState subscribes to the StateFlow, and each new value triggers recomposition, so
    // this always holds the latest chosen position, starting at 0.
    val selectedItem by shipSelectionViewModel.selectedItem.collectAsState()

    // The Next lambda is rebuilt on every recomposition, so it captures and passes the index shown
    // at that moment.
    ShipSelectionScreenInternal(
        selectedItem = selectedItem,
        onShipSelected = { shipSelectionViewModel.onShipSelected(it) },
        onNextClicked = {
            onNextClicked(selectedItem)
        }
    )
}

@Composable
private fun ShipSelectionScreenInternal(
    selectedItem: Int,
    onShipSelected: (Int) -> Unit,
    onNextClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.double_margin))
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        DistractorSpace()

        DistractorBorderedView({

        })

        DistractorSpace()

        // The grid gets the predefined specs and the highlighted index, and forwards each tapped
        // position upward.
        MostrilliGridShipSelection(
            getPredefinedButtonSpecs(),
            selectedItem,
            { onShipSelected(it) }
        )

        DistractorSpace()
        DistractorSpace()
        DistractorSpace()

        DistractorNewButton(
            R.drawable.next_button,
            true,
            stringResource(R.string.next_button),
            { onNextClicked() }
        )

    }

}

@Preview(showSystemUi = true)
@Composable
private fun ShipSelectionScreenPreview() {
    ShipSelectionScreenInternal(2, {}, {})
}
