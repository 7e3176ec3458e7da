package com.norvino.xmaterialccp.data

import androidx.annotation.DrawableRes

/**
 * One entry of the picker. countryCode is the lowercase ISO code that keys the name string;
 * countryPhoneCode is the dialling code with its "+".
 */
data class CountryData(
    val countryName: String,
    val countryPhoneCode: String,
    val countryCode: String,
    @DrawableRes val countryFlag: Int
)
