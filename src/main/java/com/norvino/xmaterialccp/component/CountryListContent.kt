/*
 * Fills a lazy list with the dialog's country rows, filtered by the current search text. invoke
 * reads the shared search state: empty text keeps the full list, and any other text narrows it
 * through searchCountry. Each row is keyed by its country code and drawn by a CountryItemContent
 * that gets the filtered list and the shared dialog and search states. countryListItems is the
 * entry point, turning float paddings into dp and applying the content to the receiver scope.
 */
package com.norvino.xmaterialccp.component

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvino.xmaterialccp.data.CCPColors
import com.norvino.xmaterialccp.data.CountryData
import com.norvino.xmaterialccp.utils.searchCountry

/**
 * Implements (LazyListScope) -> Unit, so an instance can be applied to any lazy list scope like a
 * content lambda.
 */
class CountryListContent(
    private val countryList: List<CountryData>,
    private val context: Context,
    private val searchValue: MutableState<String>,
    private val countryItemHorizontalPadding: Dp,
    private val countryItemVerticalPadding: Dp,
    private val colors: CCPColors,
    private val countryItemBgShape: RoundedCornerShape,
    private val pickedCountry: (CountryData) -> Unit,
    private val isPickCountry: MutableState<CountryData>,
    private val isOpenDialog: MutableState<Boolean>,
    private val isSearch: MutableState<Boolean>,
    private val modifier: Modifier,
    private val countryTextStyle: TextStyle,
    private val showCountryCodeInDialog: Boolean,
    private val dialogCountryCodeTextStyle: TextStyle
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // An empty search text means no filtering at all: the list is shown exactly as given, in
        // its own order.
        val country = if(searchValue.value.isEmpty()){
            countryList
        }else{
            countryList.searchCountry(searchValue.value, context)
        }
        // Count, key and item content all use the filtered list, so an index always points into
        // the list that is shown. The country code works as the key, so codes must be unique
        // within the list; the lazy list rejects duplicate keys. Stable keys also let the
        // placement animation follow a row as the filter changes.
        scope.items(
            count = country.size,
            key = { index -> country[index].countryCode },
            // Wrapped in a lambda: a class implementing a composable function type has no working
            // bridge when the lazy list calls it through that type.
            itemContent = { index -> CountryItemContent(
                items = country,
                countryItemHorizontalPadding = countryItemHorizontalPadding,
                countryItemVerticalPadding = countryItemVerticalPadding,
                colors = colors,
                countryItemBgShape = countryItemBgShape,
                pickedCountry = pickedCountry,
                isPickCountry = isPickCountry,
                isOpenDialog = isOpenDialog,
                searchValue = searchValue,
                isSearch = isSearch,
                modifier = modifier,
                countryTextStyle = countryTextStyle,
                showCountryCodeInDialog = showCountryCodeInDialog,
                dialogCountryCodeTextStyle = dialogCountryCodeTextStyle
            )(this, index) }
        )
    }
}

/** Adds the dialog's country rows to this list; the paddings are in dp. */
internal fun LazyListScope.countryListItems(
    dialogCountryItems: List<CountryData>,
    context: Context,
    searchValue: MutableState<String>,
    horizontalPadding: Float,
    verticalPadding: Float,
    colors: CCPColors,
    countryItemBgShape: RoundedCornerShape,
    pickedCountry: (CountryData) -> Unit,
    isPickCountry: MutableState<CountryData>,
    isOpenDialog: MutableState<Boolean>,
    isSearching: MutableState<Boolean>,
    modifier: Modifier,
    countryTextStyle: TextStyle,
    showCountryCodeInDialog: Boolean,
    dialogCountryCodeTextStyle: TextStyle
) = CountryListContent(
    dialogCountryItems, context, searchValue, horizontalPadding.dp, verticalPadding.dp, colors,
    countryItemBgShape, pickedCountry, isPickCountry, isOpenDialog, isSearching, modifier,
    countryTextStyle, showCountryCodeInDialog, dialogCountryCodeTextStyle
)(this)
