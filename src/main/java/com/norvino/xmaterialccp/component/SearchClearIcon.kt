package com.norvino.xmaterialccp.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.norvino.xmaterialccp.data.CCPColors

/**
 * The cross drawn in the search field's clear button, in the search text's colour. A lambda rather
 * than a class: the Compose compiler gives a class that implements a composable function type no
 * working bridge for callers that only know the function type.
 */
fun SearchClearIcon(colors: CCPColors): @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Clear, contentDescription = null, tint = colors.textColor)
}
