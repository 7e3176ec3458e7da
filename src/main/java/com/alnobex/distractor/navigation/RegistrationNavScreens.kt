/*
 * Public enum whose constant name PHONE becomes the registration route string.
 */
package com.alnobex.distractor.navigation

enum class RegistrationNavScreens{

    PHONE
}
