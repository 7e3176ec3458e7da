/*
 * Renders a phone number field with a country picker, coloured and typed from the Material theme,
 * and reports each number edit to the caller together with the currently selected dial code. The
 * dial code lives in local state that starts at +39, matching the Italy default country, and only
 * a country selection changes it. The number text belongs to the caller through phoneText, so the
 * caller must store the reported value and pass it back for the field to show it.
 */
package com.alnobex.distractor.shared.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.alnobex.useless.R
import com.norvino.xmaterialccp.component.MaterialCountryCodePicker
import com.norvino.xmaterialccp.data.CountryData
import com.norvino.xmaterialccp.data.ccpDefaultColors
import timber.log.Timber

@Composable
fun DistractorPhone(phoneText: String, onValueChange: (String, String) -> Unit) {
    // Read here because the semantics block is not composable and needs a Context to resolve the
    // content description string.
    val context = LocalContext.current
    // This must match defaultCountry below by hand, or edits made before any selection report a
    // code that differs from the shown flag. remember keeps it across recompositions, but it
    // resets to +39 once the composable leaves the composition.
    var countryCode by remember { mutableStateOf("+39") }
    // A country selection only updates countryCode and does not call onValueChange, so the caller
    // learns the new code on the next number edit: picking +44 then typing a digit reports ("+44",
    // value).
    MaterialCountryCodePicker(
        modifier = Modifier
            .semantics { contentDescription = context.getString(R.string.enter_phone) }
            .padding(dimensionResource(R.dimen.single_margin))
            .fillMaxWidth(),
        phoneNumber = phoneText,
        defaultCountry = CountryData(
            countryName = "IT",
            countryPhoneCode = "+39",
            countryCode = "it",
            countryFlag = com.norvino.xmaterialccp.R.drawable.it
        ),
        colors = ccpDefaultColors(
            primary = MaterialTheme.colorScheme.primary,
            error = MaterialTheme.colorScheme.error,
            cardColor = MaterialTheme.colorScheme.primary,
            searchFieldCursorColor = MaterialTheme.colorScheme.primary,
            searchFieldHintTextColor = MaterialTheme.colorScheme.outline,
            searchFieldBorderColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.1F),
            fieldBackgroundColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.3F),
            iconTint = MaterialTheme.colorScheme.primary,
            searchFieldTypedTextColor = MaterialTheme.colorScheme.onPrimary,
            searchFieldFocusedBorderColor = MaterialTheme.colorScheme.primary,
            text = MaterialTheme.colorScheme.primary,
            cursorColor = MaterialTheme.colorScheme.onPrimary,
            disabled = MaterialTheme.colorScheme.onPrimary,
            focusedBorderColor = MaterialTheme.colorScheme.onPrimary
        ),
        textStyleNumber = MaterialTheme.typography.bodyLarge,
        textStyleFieldHint = MaterialTheme.typography.bodyMedium.copy(
            color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5F)
        ),
        onValueChanged = { value ->
            Timber.d("onValueChange -> $value")
            onValueChange(countryCode, value)
        },
        onCountrySelection = { country ->
            Timber.d("countryPhoneCode -> ${country.countryPhoneCode}")
            countryCode = country.countryPhoneCode
        }, textStyleCountryCodeHint = MaterialTheme.typography.bodyMedium
    )
}
