/*
 * Holds a bare search field for the country picker; MaterialCountryCodePicker remembers one
 * instance and passes it to the dialog content.
 */
package com.norvino.xmaterialccp.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The picker's own controls that Material has no plain form of.
 */
class MaterialCodePicker {
    /**
     * A one-line field without label or border: the placeholder shows while the value is empty,
     * and the trailing content sits at the end.
     */
    @Composable
    fun SearchTextField(
        modifier: Modifier = Modifier,
        trailingIcon: (@Composable () -> Unit)? = null,
        value: String,
        onValueChange: (String) -> Unit,
        placeholderText: String,
        cursorColor: Color,
        textStyle: TextStyle,
        placeholderTextStyle: TextStyle
    ) {
        // Only the decoration box draws anything around the text: a row indented 16 dp holds the
        // text area and the optional trailing content.
        BasicTextField(
            modifier = modifier,
            value = value,
            onValueChange = onValueChange,
            singleLine = true,
            cursorBrush = SolidColor(cursorColor),
            textStyle = textStyle,
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier.padding(start = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1F) gives the text area all the width left after the trailing
                    // content, so a long query does not push the icon out.
                    Box(modifier = Modifier.weight(1F)) {
                        // The placeholder and the input share the Box, with the input drawn on
                        // top; typing one character removes the placeholder.
                        if (value.isEmpty()) Text(text = placeholderText, style = placeholderTextStyle)
                        innerTextField()
                    }
                    // With no trailingIcon, the row holds only the text area.
                    trailingIcon?.invoke()
                }
            }
        )
    }
}
