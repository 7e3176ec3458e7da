/*
 * Renders one row of the country dialog's lazy list: a flag, the localized country name and,
 * optionally, the dial code, on a shaped background. The lazy list calls it with its item scope
 * and an index into items. A tap runs a CountryPickClick built from the same shared states, which
 * reports the country, closes the dialog and resets the search. Rows are animated when their
 * position changes, which needs the item scope as receiver.
 */
package com.norvino.xmaterialccp.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvino.xmaterialccp.data.CCPColors
import com.norvino.xmaterialccp.data.CountryData
import com.norvino.xmaterialccp.data.utils.getCountryName
import com.norvino.xmaterialccp.data.utils.getFlags

/**
 * Implements the composable function type, so an instance is itself the item content;
 * CountryListContent builds a new one for each row and passes it the same list it gave the lazy
 * list.
 */
class CountryItemContent(
    private val items: List<CountryData>,
    private val countryItemHorizontalPadding: Dp,
    private val countryItemVerticalPadding: Dp,
    private val colors: CCPColors,
    private val countryItemBgShape: RoundedCornerShape,
    private val pickedCountry: (CountryData) -> Unit,
    private val isPickCountry: MutableState<CountryData>,
    private val isOpenDialog: MutableState<Boolean>,
    private val searchValue: MutableState<String>,
    private val isSearch: MutableState<Boolean>,
    private val modifier: Modifier,
    private val countryTextStyle: TextStyle,
    private val showCountryCodeInDialog: Boolean,
    private val dialogCountryCodeTextStyle: TextStyle
): @Composable (LazyItemScope, Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; the caller sets count to the size of this same list, so
        // every index it passes is in range.
        val countryItem = items[index]
        // animateItemPlacement is only reachable with the item scope as receiver
        with(scope) {
            // Modifier order sets the layout: the first padding lies outside the background, so
            // rows show gaps between them. The later 10 dp padding lies inside the shaped color.
            // Because clickable comes after that inset, the clickable region is the area inside
            // the 10 dp.
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = countryItemHorizontalPadding,
                        vertical = countryItemVerticalPadding
                    )
                    .background(
                        color = colors.countryItemBgColor,
                        shape = countryItemBgShape
                    )
                    .animateItemPlacement()
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(10.dp)
                    .clickable(
                        onClick = remember(
                            pickedCountry,
                            countryItem,
                            isPickCountry,
                            isOpenDialog,
                            searchValue,
                            isSearch
                        ) {
                            // Keyed on all six inputs, the handler object is created again only
                            // when one of them changes, and the same instance is reused on other
                            // recompositions.
                            CountryPickClick(
                                pickedCountry = pickedCountry,
                                countryItem = countryItem,
                                isPickCountry = isPickCountry,
                                isOpenDialog = isOpenDialog,
                                searchValue = searchValue,
                                isSearch = isSearch
                            )
                        }
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null content description, accessibility services skip the flag, and the
                // name text beside it is read instead. The modifier passed in is applied only
                // here, with a fixed 30 dp width.
                Image(
                    painter = painterResource(countryItem.countryCode.getFlags()),
                    contentDescription = null,
                    modifier = modifier.width(30.dp)
                )
                // The country code is lowercased before getCountryName looks up the string
                // resource. The name keeps at least 200 dp and stays on one line, ending in an
                // ellipsis when too long.
                Text(
                    text = stringResource(id = countryItem.countryCode.lowercase().getCountryName()),
                    modifier = Modifier.widthIn(min = 200.dp),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = countryTextStyle
                )
                // The dial code text is added only when this flag is set; otherwise the row holds
                // just the flag and the name.
                if(showCountryCodeInDialog){
                    Text(
                        text = countryItem.countryPhoneCode,
                        style = dialogCountryCodeTextStyle
                    )
                }
            }
        }
    }
}
