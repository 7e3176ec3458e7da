/*
 * Shows a one-button Material 3 dialog whose title, body and button label are resolved from string
 * resource IDs. The button and any outside dismissal both invoke onDismissRequest, so the caller
 * must remove the dialog itself.
 */
package com.alnobex.distractor.shared.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Each ID must name an existing string resource, or stringResource throws during composition.
 */
@Composable
fun DistractorNeutralAlert(
    @StringRes dialogTitle: Int,
    @StringRes dialogText: Int,
    @StringRes neutralButtonText: Int,
    onDismissRequest: () -> Unit
) {
    // The lone button sits in the confirm slot, and no dismiss button is given.
    AlertDialog(
        containerColor = MaterialTheme.colorScheme.primary,
        title = {
            DistractorText(
                style = MaterialTheme.typography.bodyMedium,
                text = stringResource(dialogTitle)
            )
        },
        text = {
            DistractorText(text = stringResource(id = dialogText))
        },
        confirmButton = {
            TextButton(
                onClick = { onDismissRequest() },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.secondary),
            ) { DistractorText(text = stringResource(id = neutralButtonText)) }
        },
        onDismissRequest = { onDismissRequest() },
    )
}
