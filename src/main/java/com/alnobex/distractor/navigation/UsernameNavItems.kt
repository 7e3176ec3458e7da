/*
 * Username route object whose route is the enum name "USERNAME".
 */
package com.alnobex.distractor.navigation

sealed class UsernameNavItems(val route: String){

    object Username: UsernameNavItems(UsernameNavScreens.USERNAME.name)
}
