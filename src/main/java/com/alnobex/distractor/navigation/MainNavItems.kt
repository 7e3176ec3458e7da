/*
 * Top-level routes are the private enum's constant names, so Phone maps to "PHONE_AUTH", the
 * host's start destination.
 */
package com.alnobex.distractor.navigation

sealed class MainNavItems (val route: String){

    object Phone: MainNavItems(MainNavScreen.PHONE_AUTH.name)
    object Username: MainNavItems(MainNavScreen.USERNAME_SCREEN.name)
    object Main: MainNavItems(MainNavScreen.MAIN_SCREEN.name)
}

private enum class MainNavScreen{

    PHONE_AUTH,
    USERNAME_SCREEN,
    MAIN_SCREEN
}
