/*
 * Defines the home route, whose string is the enum name "HOME".
 */
package com.alnobex.distractor.navigation

sealed class HomeNavItems(val route: String){

    object Home : HomeNavItems(HomeNavScreens.HOME.name)
}

private enum class HomeNavScreens{

    HOME;
}
