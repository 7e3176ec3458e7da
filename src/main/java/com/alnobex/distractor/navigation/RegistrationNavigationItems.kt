/*
 * Registration route objects; Phone's route is the enum name "PHONE".
 */
package com.alnobex.distractor.navigation

sealed class RegistrationNavigationItems(val route: String){

    object Phone: RegistrationNavigationItems(RegistrationNavScreens.PHONE.name)
}
