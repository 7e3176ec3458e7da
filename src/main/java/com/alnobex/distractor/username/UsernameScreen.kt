/*
 * Collects the view model's username, loader, error and go-home flows as Compose state and passes
 * them to a stateless form that draws the screen. Typing goes to model.setUsername. The next
 * button starts a coroutine that checks whether the name exists, then whether it is offensive, and
 * either calls onUsernameOk or opens an alert that clears the name when dismissed. onUsernameOk is
 * also called when shouldGoHome turns true. The preview renders the form with fixed values.
 */
package com.alnobex.distractor.username

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.alnobex.distractor.shared.ui.components.DistractorEditText
import com.alnobex.distractor.shared.ui.components.DistractorLoader
import com.alnobex.distractor.shared.ui.components.DistractorNeutralAlert
import com.alnobex.distractor.shared.ui.components.DistractorNewButton
import com.alnobex.distractor.shared.ui.components.DistractorSpace
import com.alnobex.distractor.shared.ui.components.DistractorText
import com.alnobex.distractor.shared.ui.components.DistractorTitle
import com.alnobex.useless.R
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
fun UsernameScreen(
    navController: NavHostController,
    onUsernameOk: () -> Unit,
    model: UsernameViewModel = hiltViewModel()
) {

    val coroutineScope = rememberCoroutineScope()
    val username by model.username.collectAsState()
    val showLoader by model.showLoader.collectAsState()
    val showUsernameError by model.showUsernameError.collectAsState()
    val shouldGoHome by model.shouldGoHome.collectAsState()
    // The dialog flag lives only in this composable, not in the view model, and plain remember
    // does not keep it across a configuration change.
    var openOffensiveUsernameAlertDialog by remember { mutableStateOf(false) }

    // The effect restarts each time shouldGoHome changes, and only a true value navigates, so a
    // change from false to true calls onUsernameOk once.
    LaunchedEffect(shouldGoHome) {
        if (shouldGoHome) {
            onUsernameOk()
        }
    }

    // While enabled is false this handler does not intercept back presses, so the system default
    // back behaviour applies.
    BackHandler(enabled = false) {
        navController.popBackStack()
    }

    AnimatedVisibility(visible = openOffensiveUsernameAlertDialog) {
        // Dismissing both hides the alert and clears the name, so the next button is disabled
        // again until a new name is typed.
        DistractorNeutralAlert(
            dialogTitle = R.string.attention,
            dialogText = R.string.username_offensive_alert_text,
            neutralButtonText = android.R.string.ok,
            onDismissRequest = {
                Timber.d("onDismissRequest")
                openOffensiveUsernameAlertDialog = false
                model.setUsername("")
            },
        )
    }

    UsernameScreenInternal(
        showLoader, shouldGoHome, username, showUsernameError,
        onTextChange = {
            model.setUsername(it)
        },
        onButtonClicked = {
            coroutineScope.launch {
                // Both checks get the trimmed text. When the name exists, this lambda does nothing
                // more.
                val usernameExists = model.checkUsernameExists(username.trim())
                if (usernameExists.not()) {
                    // The outcome comes back through the callback rather than as a return value. A
                    // non-offensive name navigates at once, and an offensive one shows the alert.
                    model.checkUsername(username.trim(),
                        isUsernameOffensive = { isOffensive ->
                            if (isOffensive.not()) {
                                // This navigates directly and does not go through the shouldGoHome
                                // flag watched above.
                                onUsernameOk()
                            } else {
                                openOffensiveUsernameAlertDialog = true
                            }
                        })
                }
            }
        }
    )
}

@Composable
private fun UsernameScreenInternal(
    showLoader: Boolean,
    shouldGoHome: Boolean,
    username: String,
    showUsernameError: Boolean,
    onTextChange: (String) -> Unit,
    onButtonClicked: () -> Unit,
) {

    val context = LocalContext.current

    // The loader sits outside the animated block, so it shows in place of the form while a check
    // runs.
    if (showLoader) {
        DistractorLoader()
    }

    // The form also stays hidden once shouldGoHome is true, so it does not reappear while
    // navigation is under way.
    AnimatedVisibility(visible = (!showLoader && (!shouldGoHome))) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ) {

            DistractorSpace()
            DistractorTitle()
            DistractorText(
                style = MaterialTheme.typography.bodyMedium,
                text = stringResource(R.string.choose_username)
            )

            // The view model's error flag is paired with the "already taken" message for this
            // field.
            DistractorEditText(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // context.getString is used here because the semantics block is not a
                    // composable scope, so stringResource cannot be called in it.
                    contentDescription =
                        context.getString(R.string.username)
                },
                value = username,
                label = R.string.username,
                notEmptyMessage = R.string.username_already_taken,
                hasError = showUsernameError,
                onValueChange = { onTextChange(it) },
            )

            DistractorSpace()
            // The button needs no error and a non-empty name. For example, "" disables it, while "
            // " enables it even though the checks then receive "".
            DistractorNewButton(
                icon = R.drawable.next_button,
                enabled = !showUsernameError && username.isNotEmpty(),
                contentDescription = stringResource(R.string.next_button),
                onClick = { onButtonClicked() }
            )

            DistractorSpace()
        }
    }
}

@MyPreview
@Composable
private fun UsernameScreenPreview() {
    // The preview uses fixed values and no-op callbacks, so it needs no view model.
    UsernameScreenInternal(
        showLoader = false,
        shouldGoHome = false,
        username = "Username",
        showUsernameError = false,
        onTextChange = {},
        onButtonClicked = {},
    )
}
