/*
 * Public enum supplying the USERNAME constant name as a route string.
 */
package com.alnobex.distractor.navigation

enum class UsernameNavScreens{

    USERNAME
}
