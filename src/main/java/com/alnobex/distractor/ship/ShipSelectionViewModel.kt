/*
 * Holds the selected ship position for the selection screen, starting at 0 and replaced on every
 * selection.
 */
package com.alnobex.distractor.ship

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ShipSelectionViewModel @Inject constructor() : ViewModel() {

    val selectedItem = MutableStateFlow(0)

    fun onShipSelected(position: Int) {
        selectedItem.value = position
    }

}
