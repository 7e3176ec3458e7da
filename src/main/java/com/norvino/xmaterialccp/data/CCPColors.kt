/*
 * Bundles every colour the picker uses into one CCPColors value: a Material3 TextFieldColors for
 * the phone field, plus plain colours for the country dialog. ccpDefaultColors is the builder
 * shown here. It reads MaterialTheme and OutlinedTextFieldDefaults.colors, which are composable,
 * so it can only be called during composition.
 */
package com.norvino.xmaterialccp.data

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colours of the picker: fieldColors for the phone field, the rest for the country dialog (its
 * surface, rows, search field, cursor and text).
 */
data class CCPColors(
    val fieldColors: TextFieldColors,
    val surfaceColor: Color,
    val countryItemBgColor: Color,
    val searchFieldBgColor: Color,
    val cursorColor: Color,
    val textColor: Color
)

/**
 * Every container state (focused, unfocused, disabled, error) gets fieldBackgroundColor. Error
 * text, cursor and border take error. Disabled text, leading icon and border take disabled. The
 * unfocused border uses primary, while focusedBorderColor applies only once the field has focus.
 * The two cursor parameters are different: cursorColor goes to the phone field, and
 * searchFieldCursorColor becomes the dialog's cursorColor. surfaceColor is not a parameter; it is
 * read from the current theme's surface each time this runs.
 */
@Composable
fun ccpDefaultColors(
    primary: Color,
    error: Color,
    cardColor: Color,
    searchFieldCursorColor: Color,
    searchFieldHintTextColor: Color,
    searchFieldBorderColor: Color,
    fieldBackgroundColor: Color,
    iconTint: Color,
    searchFieldTypedTextColor: Color,
    searchFieldFocusedBorderColor: Color,
    text: Color,
    cursorColor: Color,
    disabled: Color,
    focusedBorderColor: Color
) = CCPColors(
    fieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = text,
        unfocusedTextColor = text,
        disabledTextColor = disabled,
        errorTextColor = error,
        focusedContainerColor = fieldBackgroundColor,
        unfocusedContainerColor = fieldBackgroundColor,
        disabledContainerColor = fieldBackgroundColor,
        errorContainerColor = fieldBackgroundColor,
        focusedLeadingIconColor = iconTint,
        unfocusedLeadingIconColor = iconTint,
        disabledLeadingIconColor = disabled,
        cursorColor = cursorColor,
        errorCursorColor = error,
        focusedBorderColor = focusedBorderColor,
        unfocusedBorderColor = primary,
        disabledBorderColor = disabled,
        errorBorderColor = error
    ),
    surfaceColor = MaterialTheme.colorScheme.surface,
    countryItemBgColor = cardColor,
    searchFieldBgColor = searchFieldBorderColor,
    cursorColor = searchFieldCursorColor,
    textColor = searchFieldTypedTextColor
)
