/*
 * Adds the app's three nested navigation graphs to a NavGraphBuilder: phone sign-in, username, and
 * the main graph with home, charts and the game flow. The game flow carries the chosen level name
 * and ship number as path segments through ship selection, story, pre-game, countdown, game and
 * end screens. Each navigation goes through navigateFrom or popBackStackFrom, which act only while
 * the expected screen is current. popUpTo options drop finished steps from the back stack.
 */
package com.alnobex.distractor.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.alnobex.distractor.charts.ui.ChartsScreen
import com.alnobex.distractor.game.counter.CounterScreen
import com.alnobex.distractor.game.endgame.EndGameScreen
import com.alnobex.distractor.game.game.GameScreen
import com.alnobex.distractor.game.pregame.PreGameScreen
import com.alnobex.distractor.game.story.StoryScreen
import com.alnobex.distractor.home.HomeScreen
import com.alnobex.distractor.level.LevelScreen
import com.alnobex.distractor.level.domain.Level
import com.alnobex.distractor.registration.ui.PhoneScreen
import com.alnobex.distractor.shared.domain.entity.ErrorData
import com.alnobex.distractor.ship.ShipSelectionScreen
import com.alnobex.distractor.username.UsernameScreen

/**
 * Nav argument names: the view models read "level" (a Level name) from their SavedStateHandle.
 */
private const val LEVEL = "level"
private const val SHIP = "ship"

/**
 * The level travels as an enum name string and the ship as an int; level() and ship() read them
 * back.
 */
private val levelArgument = navArgument(LEVEL) { type = NavType.StringType }
private val shipArgument = navArgument(SHIP) { type = NavType.IntType }

/**
 * These templates keep their placeholders. currentDestination.route holds the same template, which
 * is why navigateFrom can compare against these strings.
 */
private val shipRoute = "${NestedNavItems.Ship.route}/{$LEVEL}"
private val storyRoute = "${NestedNavItems.Story.route}/{$LEVEL}/{$SHIP}"
private val preGameRoute = "${NestedNavItems.PreGame.route}/{$LEVEL}/{$SHIP}"
private val counterRoute = "${NestedNavItems.Counter.route}/{$LEVEL}/{$SHIP}"
private val gameRoute = "${NestedNavItems.Game.route}/{$LEVEL}/{$SHIP}"
private val endGameRoute = "${NestedNavItems.EndGame.route}/{$LEVEL}"

/**
 * A missing argument falls back to EASY, but a string that names no Level makes valueOf throw.
 */
private fun NavBackStackEntry.level() = Level.valueOf(arguments?.getString(LEVEL) ?: Level.EASY.name)
/**
 * Null arguments give 0, as does a bundle without the key.
 */
private fun NavBackStackEntry.ship() = arguments?.getInt(SHIP) ?: 0

/**
 * Navigates only while [from] is still the current destination, so a callback fired twice (or
 * during the exit animation) opens the next screen once.
 */
private fun NavHostController.navigateFrom(
    from: String,
    route: String,
    builder: NavOptionsBuilder.() -> Unit = {}
) {
    // Example: on a double tap on the ship screen, the first call navigates to the story. By the
    // second call the current route is the story template, so nothing happens.
    if (currentDestination?.route == from) navigate(route, builder)
}

private fun NavHostController.popBackStackFrom(from: String, route: String) {
    // Pops down to route and leaves it on top, since inclusive is false.
    if (currentDestination?.route == from) popBackStack(route, inclusive = false)
}

fun addRegistration(
    builder: NavGraphBuilder,
    navController: NavHostController,
    onError: (ErrorData) -> Unit
) = builder.navigation(
    startDestination = RegistrationNavigationItems.Phone.route,
    route = MainNavItems.Phone.route
) {
    composable(RegistrationNavigationItems.Phone.route) {
        PhoneScreen(
            showError = onError,
            goToUsername = {
                // Sign-in is dropped from the back stack once it is done.
                navController.navigateFrom(RegistrationNavigationItems.Phone.route, MainNavItems.Username.route) {
                    // The whole registration graph is removed, inclusive, so back from the
                    // username screen does not return to sign-in.
                    popUpTo(MainNavItems.Phone.route) { inclusive = true }
                }
            }
        )
    }
}

fun addUsername(
    builder: NavGraphBuilder,
    navController: NavHostController
) = builder.navigation(
    startDestination = UsernameNavItems.Username.route,
    route = MainNavItems.Username.route
) {
    composable(UsernameNavItems.Username.route) {
        UsernameScreen(
            navController = navController,
            onUsernameOk = {
                navController.navigateFrom(UsernameNavItems.Username.route, MainNavItems.Main.route) {
                    // The username graph is removed in the same way once a name is accepted.
                    popUpTo(MainNavItems.Username.route) { inclusive = true }
                }
            }
        )
    }
}

fun addMain(
    builder: NavGraphBuilder,
    navController: NavHostController
) = builder.navigation(
    startDestination = HomeNavItems.Home.route,
    route = MainNavItems.Main.route
) {
    composable(HomeNavItems.Home.route) {
        HomeScreen(
            onGoToGameClicked = { navController.navigateFrom(HomeNavItems.Home.route, NestedNavItems.Level.route) },
            onGoToChartsClicked = { navController.navigateFrom(HomeNavItems.Home.route, NestedNavItems.Charts.route) }
        )
    }
    composable(NestedNavItems.Charts.route) {
        ChartsScreen(onBackPressed = { navController.popBackStackFrom(NestedNavItems.Charts.route, HomeNavItems.Home.route) })
    }
    composable(NestedNavItems.Level.route) {
        // Fills the ship template with the level name; for example, Level.HARD gives the Ship
        // route followed by /HARD.
        LevelScreen(onLevelSelected = {
            navController.navigateFrom(NestedNavItems.Level.route, "${NestedNavItems.Ship.route}/${it.name}")
        })
    }
    composable(shipRoute, listOf(levelArgument)) { entry ->
        ShipSelectionScreen(onNextClicked = {
            navController.navigateFrom(shipRoute, "${NestedNavItems.Story.route}/${entry.level().name}/$it")
        })
    }
    // A game-over story goes straight to the end screen, popping to home first. Otherwise the flow
    // continues at the pre-game screen with the same level and ship.
    composable(storyRoute, listOf(levelArgument, shipArgument)) { entry ->
        StoryScreen(onNextClicked = { isGameOver ->
            val level = entry.level().name
            if (isGameOver) navController.navigateFrom(storyRoute, "${NestedNavItems.EndGame.route}/$level") {
                popUpTo(HomeNavItems.Home.route)
            }
            else navController.navigateFrom(storyRoute, "${NestedNavItems.PreGame.route}/$level/${entry.ship()}")
        })
    }
    composable(preGameRoute, listOf(levelArgument, shipArgument)) { entry ->
        PreGameScreen(level = entry.level(), selectedItem = entry.ship(), onStartClicked = {
            navController.navigateFrom(preGameRoute, "${NestedNavItems.Counter.route}/${entry.level().name}/${entry.ship()}")
        })
    }
    composable(counterRoute, listOf(levelArgument, shipArgument)) { entry ->
        CounterScreen(level = entry.level(), onCountdownFinished = {
            navController.navigateFrom(counterRoute, "${NestedNavItems.Game.route}/${entry.level().name}/${entry.ship()}") {
                // The countdown removes itself, so back from the game never replays it.
                popUpTo(counterRoute) { inclusive = true }
            }
        })
    }
    composable(gameRoute, listOf(levelArgument, shipArgument)) { entry ->
        GameScreen(level = entry.level(), ship = entry.ship(), onTimeOver = {
            // Back from the end of the game returns home, not into the finished game.
            navController.navigateFrom(gameRoute, "${NestedNavItems.EndGame.route}/${entry.level().name}") {
                popUpTo(HomeNavItems.Home.route)
            }
        })
    }
    // The end screen gets only the level; the ship is not passed on.
    composable(endGameRoute, listOf(levelArgument)) { entry ->
        EndGameScreen(
            level = entry.level(),
            onTryAgainClicked = {
                navController.navigateFrom(endGameRoute, NestedNavItems.Level.route) {
                    // Pops to home first, so try again leaves home with the level screen above it,
                    // not on top of the finished game flow.
                    popUpTo(HomeNavItems.Home.route)
                }
            },
            onBackClicked = { navController.popBackStackFrom(endGameRoute, HomeNavItems.Home.route) }
        )
    }
}
