package com.norvino.xmaterialccp.component

import androidx.compose.runtime.MutableState

/**
 * Empties the shared query, so the list shows every country again.
 */
class SearchClearClick(
    private val searchValue: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        searchValue.value = ""
    }
}
