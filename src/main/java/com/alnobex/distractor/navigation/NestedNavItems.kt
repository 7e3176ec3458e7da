/*
 * Routes for the nested screens, each the name of a constant in the private enum, so Game's route
 * is "GAME" and PreGame's is "PREGAME". The enum's order differs from the object order and has no
 * effect on routes.
 */
package com.alnobex.distractor.navigation

sealed class NestedNavItems(val route: String){

    object Story : NestedNavItems(NestedNavScreens.STORY.name)
    object Charts : NestedNavItems(NestedNavScreens.CHARTS.name)
    object Ship : NestedNavItems(NestedNavScreens.SHIP.name)
    object Game : NestedNavItems(NestedNavScreens.GAME.name)
    object Level : NestedNavItems(NestedNavScreens.LEVEL.name)
    object Counter : NestedNavItems(NestedNavScreens.COUNTER.name)
    object PreGame : NestedNavItems(NestedNavScreens.PREGAME.name)
    object EndGame : NestedNavItems(NestedNavScreens.ENDGAME.name)
}

private enum class NestedNavScreens {

    CHARTS, COUNTER, GAME, LEVEL, SHIP, STORY, PREGAME, ENDGAME
}
