/*
 * Search field callback: writes each new text into the shared search state that the country list
 * filters by.
 */
package com.norvino.xmaterialccp.component

import androidx.compose.runtime.MutableState

class SearchValueChange(
    private val searchValue: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        searchValue.value = newValue
    }
}
