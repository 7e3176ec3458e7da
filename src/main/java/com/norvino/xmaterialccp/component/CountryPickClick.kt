/*
 * Click handler for a country row: reports the country through the callback, stores it as the
 * picked country, closes the dialog, and clears and ends the search.
 */
package com.norvino.xmaterialccp.component

import androidx.compose.runtime.MutableState
import com.norvino.xmaterialccp.data.CountryData

class CountryPickClick(
    private val pickedCountry: (CountryData) -> Unit,
    private val countryItem: CountryData,
    private val isPickCountry: MutableState<CountryData>,
    private val isOpenDialog: MutableState<Boolean>,
    private val searchValue: MutableState<String>,
    private val isSearch: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        pickedCountry(countryItem)
        isPickCountry.value = countryItem
        isOpenDialog.value = false
        // Clearing the text means the list is unfiltered the next time it is built.
        searchValue.value = ""
        isSearch.value = false
    }
}
