/*
 * Shows a phone-number field whose leading part is the picked country's flag and dialling code,
 * plus a full-screen country dialog opened by tapping that part. The picked country, the dialog
 * flag, the search text and a search flag are remembered here. They are passed as MutableState to
 * MaterialCodeDialogContent, which can therefore change them and close the dialog. The number
 * itself is not stored here: the field shows phoneNumber, so the caller must feed each
 * onValueChanged result back for typing to appear.
 */
package com.norvino.xmaterialccp.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norvino.xmaterialccp.R
import com.norvino.xmaterialccp.data.CCPColors
import com.norvino.xmaterialccp.data.CountryData
import com.norvino.xmaterialccp.data.utils.countryList

/**
 * Phone number field led by the chosen country's flag and dialling code. Tapping them opens the
 * full-screen country dialog; a pick there is reported through onCountrySelection and shown in the
 * field. Number edits go to onValueChanged as typed, without the dialling code.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MaterialCountryCodePicker(
    modifier: Modifier = Modifier,
    phoneNumber: String,
    defaultCountry: CountryData,
    colors: CCPColors,
    textStyleNumber: TextStyle,
    textStyleFieldHint: TextStyle,
    onValueChanged: (String) -> Unit,
    onCountrySelection: (CountryData) -> Unit,
    textStyleCountryCodeHint: TextStyle,
    countries: List<CountryData> = countryList,
    searchFieldTextStyle: TextStyle = textStyleNumber,
    searchFieldShapeCornerRadiusInPercentage: Int = 50,
    countryItemHorizontalPadding: Float = 8F,
    countryItemVerticalPadding: Float = 4F,
    countryItemBgShape: RoundedCornerShape = RoundedCornerShape(10.dp),
    countryTextStyle: TextStyle = textStyleNumber.copy(color = colors.textColor),
    showCountryCodeInDialog: Boolean = true,
    dialogCountryCodeTextStyle: TextStyle = countryTextStyle
) {
    val context = LocalContext.current
    // One picker instance survives recomposition and is shared with the dialog.
    val picker = remember { MaterialCodePicker() }
    // remember has no key, so a different defaultCountry passed on a later composition does not
    // replace the shown country.
    val isPickCountry = remember { mutableStateOf(defaultCountry) }
    val isOpenDialog = remember { mutableStateOf(false) }
    // Lives here rather than in the dialog, so the search text survives closing and reopening the
    // dialog.
    val searchValue = remember { mutableStateOf("") }
    // Nothing in this function changes isSearch; it is only passed down.
    val isSearch = remember { mutableStateOf(false) }
    // Choosing a country does not alter phoneNumber; the dialling code is only displayed in the
    // leading part.
    OutlinedTextField(
        modifier = modifier,
        value = phoneNumber,
        onValueChange = onValueChanged,
        textStyle = textStyleNumber,
        leadingIcon = {
            Row(
                modifier = Modifier
                    .clickable { isOpenDialog.value = true }
                    .padding(start = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The whole row of flag, code and arrow is clickable and opens the dialog.
                // countryFlag is used as a drawable resource id.
                Image(
                    painter = painterResource(isPickCountry.value.countryFlag),
                    contentDescription = null,
                    modifier = Modifier.width(30.dp)
                )
                // Reads isPickCountry, so a pick made in the dialog recomposes the code shown
                // here.
                Text(
                    text = isPickCountry.value.countryPhoneCode,
                    modifier = Modifier.padding(start = 6.dp),
                    style = textStyleCountryCodeHint
                )
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = stringResource(R.string.select_country)
                )
            }
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        colors = colors.fieldColors
    )
    // The dialog exists in composition only while the flag is true; back or a tap outside sets it
    // to false through onDismissRequest.
    if (isOpenDialog.value) {
        Dialog(
            onDismissRequest = { isOpenDialog.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // With usePlatformDefaultWidth off, the dialog can span the screen width. The
            // Scaffold's inner padding is passed by invoking the result of
            // MaterialCodeDialogContent with it, so the content can keep clear of the top bar.
            Scaffold(
                topBar = { TopAppBar(title = { Text(stringResource(R.string.select_country)) }) }
            ) { values ->
                MaterialCodeDialogContent(
                    modifier = Modifier,
                    colors = colors,
                    searchFieldPlaceHolderTextStyle = textStyleFieldHint,
                    searchFieldTextStyle = searchFieldTextStyle,
                    searchFieldShapeCornerRadiusInPercentage = searchFieldShapeCornerRadiusInPercentage,
                    picker = picker,
                    searchValue = searchValue,
                    countryList = countries,
                    context = context,
                    countryItemHorizontalPadding = countryItemHorizontalPadding,
                    countryItemVerticalPadding = countryItemVerticalPadding,
                    countryItemBgShape = countryItemBgShape,
                    pickedCountry = onCountrySelection,
                    isPickCountry = isPickCountry,
                    isOpenDialog = isOpenDialog,
                    isSearch = isSearch,
                    countryTextStyle = countryTextStyle,
                    showCountryCodeInDialog = showCountryCodeInDialog,
                    dialogCountryCodeTextStyle = dialogCountryCodeTextStyle
                )(values)
            }
        }
    }
}
