/*
 * Renders the body of the country picker dialog: a search field row sits above a lazily built list
 * of countries, inside a surface that fills the screen. The class only stores its configuration
 * and the caller's state holders, and drawing happens each time invoke is composed. The same
 * searchValue state is given both to the search field and to the list items, so text typed in the
 * field is visible to the list builder on the next recomposition. The selection, dialog-open and
 * searching flags are passed through untouched to the list items.
 */
package com.norvino.xmaterialccp.component

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.norvino.xmaterialccp.R
import com.norvino.xmaterialccp.data.CCPColors
import com.norvino.xmaterialccp.data.CountryData

/**
 * All MutableState parameters are owned by the caller, so writes made by the list items or the
 * search handler change state the caller also reads.
 */
internal class MaterialCodeDialogContent(
    private val modifier: Modifier,
    private val colors: CCPColors,
    private val searchFieldPlaceHolderTextStyle: TextStyle,
    private val searchFieldTextStyle: TextStyle,
    private val searchFieldShapeCornerRadiusInPercentage: Int,
    private val picker: MaterialCodePicker,
    private val searchValue: MutableState<String>,
    private val countryList: List<CountryData>,
    private val context: Context,
    private val countryItemHorizontalPadding: Float,
    private val countryItemVerticalPadding: Float,
    private val countryItemBgShape: RoundedCornerShape,
    private val pickedCountry: (CountryData) -> Unit,
    private val isPickCountry: MutableState<CountryData>,
    private val isOpenDialog: MutableState<Boolean>,
    private val isSearch: MutableState<Boolean>,
    private val countryTextStyle: TextStyle,
    private val showCountryCodeInDialog: Boolean,
    private val dialogCountryCodeTextStyle: TextStyle
) {
    /**
     * Only the top inset of values is applied, and the bottom, start and end padding are ignored.
     */
    @Composable
    operator fun invoke(values: PaddingValues){
        // The caller's modifier is chained before fillMaxSize and the top padding, and the same
        // modifier object is reused again for the list items below.
        Surface(
            modifier = modifier
                .fillMaxSize()
                .padding(top = values.calculateTopPadding()),
            color = colors.surfaceColor
        ) {
            Column() {
                Row(
                    modifier = Modifier.padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The corner radius is a percentage of the 40dp field height, so 50 gives
                    // fully rounded 20dp ends and 0 gives square corners. The placeholder reuses
                    // textColor at 70 percent alpha. The change handler is remembered with
                    // searchValue as its key, so one handler is kept across recompositions and is
                    // rebuilt only when a different state holder is passed in.
                    picker.SearchTextField(
                        modifier = Modifier
                            .background(
                                color = colors.searchFieldBgColor,
                                shape = RoundedCornerShape(percent = searchFieldShapeCornerRadiusInPercentage)
                            )
                            .fillMaxWidth()
                            .height(40.dp),
                        trailingIcon = { searchFieldContent(searchValue, colors) },
                        value = searchValue.value,
                        onValueChange = remember(searchValue) { SearchValueChange(searchValue) },
                        placeholderText = stringResource(R.string.search),
                        cursorColor = colors.cursorColor,
                        textStyle = searchFieldTextStyle.copy(color = colors.textColor),
                        placeholderTextStyle = searchFieldPlaceHolderTextStyle.copy(
                            color = colors.textColor.copy(alpha = 0.7F)
                        )
                    )
                }

                // The whole countryList is handed over together with the current search state, and
                // countryListItems adds the rows to this lazy list.
                LazyColumn() {
                    countryListItems(
                        dialogCountryItems = countryList,
                        context = context,
                        searchValue = searchValue,
                        horizontalPadding = countryItemHorizontalPadding,
                        verticalPadding = countryItemVerticalPadding,
                        colors = colors,
                        countryItemBgShape = countryItemBgShape,
                        pickedCountry = pickedCountry,
                        isPickCountry = isPickCountry,
                        isOpenDialog = isOpenDialog,
                        isSearching = isSearch,
                        modifier = modifier,
                        countryTextStyle = countryTextStyle,
                        showCountryCodeInDialog = showCountryCodeInDialog,
                        dialogCountryCodeTextStyle = dialogCountryCodeTextStyle
                    )
                }
            }

        }
    }
}
