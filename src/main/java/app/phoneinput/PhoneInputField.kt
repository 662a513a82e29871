/*
 * Renders a single-line phone number text field with a country icon in front and optional content
 * beneath it. The caller owns the text state: edits go out through onValueChanged, and any
 * keyboard action hands the current value to onSubmit. PhoneNumberVisualTransformation masks the
 * number only on screen, with separate styles for typed digits and the unfilled mask. A launched
 * effect moves focus into the field when requestFocus is true.
 */
package app.phoneinput

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import app.phoneformat.PhoneNumberVisualTransformation
import app.theme.LocalAppTheme
import com.lanlevan.lanlevan.DrawableResourceIds

/**
 * The default FocusRequester is remembered, so the same instance lasts across recompositions and
 * the focus effect below can reach this field.
 */
@Composable
internal fun phoneInputField(
    modifier: Modifier,
    value: TextFieldValue,
    onValueChanged: (TextFieldValue) -> Unit,
    onSubmit: (TextFieldValue) -> Unit,
    textStyle: TextStyle,
    colors: TextFieldColors,
    textColor: Color = LocalAppTheme.current.colors.textPrimary,
    hintColor: Color = LocalAppTheme.current.colors.textSecondary,
    countryIcon: Painter = painterResource(DrawableResourceIds.ic_us_country_code_dark),
    countryIconContentDescription: String,
    showBottomContent: Boolean,
    focusRequester: FocusRequester = remember { FocusRequester() },
    requestFocus: Boolean,
    trailingIcon: (@Composable () -> Unit)?,
    bottomContent: (@Composable () -> Unit)?,
) {
    Column {
        // The caller's modifier goes on the text field, not the column, and is chained with
        // focusRequester so focus requests reach this field; NumberPassword asks for a numeric
        // keypad.
        TextField(
            value = value,
            onValueChange = onValueChanged,
            modifier = modifier.focusRequester(focusRequester),
            textStyle = textStyle,
            leadingIcon = {
                Image(painter = countryIcon, contentDescription = countryIconContentDescription)
            },
            trailingIcon = trailingIcon,
            // Typed digits use the text color, the remaining number mask uses the hint color.
            visualTransformation = PhoneNumberVisualTransformation(
                textStyle.toSpanStyle().copy(color = textColor),
                textStyle.toSpanStyle().copy(color = hintColor),
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            keyboardActions = KeyboardActions(onAny = { onSubmit(value) }),
            singleLine = true,
            maxLines = 1,
            colors = colors,
        )
        // Both the flag and a non-null slot are needed, and if either is missing nothing is drawn
        // below the field.
        if (showBottomContent && bottomContent != null) {
            bottomContent()
        }
    }
    // Moves the focus into the field when requested.
    LaunchedEffect(requestFocus) {
        // The effect restarts only when requestFocus changes, so a value that stays true requests
        // focus once, not on every recomposition.
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }
}
