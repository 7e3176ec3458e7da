/*
 * Builds the root navigation: a background image wraps a transparent Scaffold whose snackbar host
 * reports registration errors, and a NavHost inside it starts at the phone authentication route
 * and takes its destinations from the registration, username and main builders. Errors pass from
 * the registration graph through onError into a coroutine that shows a short snackbar with an
 * attention action label.
 */
package com.alnobex.distractor.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.alnobex.distractor.shared.ui.components.DistractorBackground
import com.alnobex.useless.R

import kotlinx.coroutines.launch

@Composable
fun MainNavHost(){

    val navController = rememberNavController()
    // remember keeps the same host state across recompositions, so queued snackbars are not lost.
    val snackbarHostState = remember { SnackbarHostState() }
    // showSnackbar suspends, so it needs a scope tied to this composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    DistractorBackground(R.drawable.bg_general){

        Scaffold(

            snackbarHost = { SnackbarHost(hostState = snackbarHostState)},
            containerColor = Color.Transparent
        ) { innerPadding ->

            NavHost(

                navController = navController,
                startDestination = MainNavItems.Phone.route,
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
            ) {

                // Each failure reported by the registration graph launches a new coroutine, so
                // several snackbars can queue in the same host state.
                addRegistration(
                    this,
                    navController,
                    onError = {

                        coroutineScope.launch {
                            snackbarHostState.showSnackbar(message = context.getString(it.message ?: 0),
                                actionLabel = context.getString(R.string.attention),
                                duration = SnackbarDuration.Short
                            )
                        }
                    })
                addUsername(this, navController)
                addMain(this, navController)
            }
        }
    }
}
