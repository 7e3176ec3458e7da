/*
 * Trailing clear button for the search field: it appears only while the search text is not empty.
 * A tap runs SearchClearClick on the shared search state, and SearchClearIcon draws the icon in
 * the given colors. searchFieldContent builds the button and invokes it.
 */
package com.norvino.xmaterialccp.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvino.xmaterialccp.data.CCPColors

class SearchClearButton(
    private val searchValue: MutableState<String>,
    private val colors: CCPColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When the text is empty, nothing is emitted, so the field has no trailing icon.
        if (searchValue.value.length > 0) {
            // The click handler is remembered per search state object, so recompositions reuse one
            // instance.
            IconButton(
                modifier = Modifier.padding(horizontal = 5.dp),
                onClick = remember(searchValue) { SearchClearClick(searchValue) },
                content = SearchClearIcon(colors)
            )
        }
    }
}

/** The search field's trailing content: the clear button above. */
@Composable
internal fun searchFieldContent(searchValue: MutableState<String>, colors: CCPColors) =
    SearchClearButton(searchValue, colors)()
