package com.norvino.xmaterialccp.utils

import android.content.Context
import com.norvino.xmaterialccp.data.CountryData
import com.norvino.xmaterialccp.data.utils.getCountryName

/** Keeps the countries whose localised name contains the query, ignoring case, in list order. */
fun List<CountryData>.searchCountry(query: String, context: Context): List<CountryData> = filter {
    context.getString(it.countryCode.getCountryName()).contains(query, ignoreCase = true)
}
