/*
 * Renders a phone number input field, offered as two overloads. The String overload keeps
 * selection and composition in a remembered TextFieldValue, merges the caller's text into it and
 * forwards to the TextFieldValue overload. That overload draws an InputTextField that formats the
 * digits for display, shows a numeric keypad and puts a country flag before the text. Edits flow
 * back up the same way: local state is updated first, then the caller gets the plain text. Focus
 * state from the shared interactionSource decides whether the flag shows, and the shared
 * focusRequester is used to focus the field when requestFocus is true.
 */
package app.phoneinput

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds
import app.resources4.StringIds
import app.theme.LocalAppTheme
import app.composeutils.rememberFocusRequester
import app.composeutils.rememberInteractionSource
import app.inputfield.InputFieldColors
import app.inputfield.InputFieldDefaults
import app.inputfield.InputTextField
import app.phoneformat.PhoneNumberVisualTransformation
import app.text.localizedString
import java.util.Locale

/**
 * String overload; unlike the other overload, enabled, paddingValues and onClick have no defaults
 * here, while requestFocus and keyboardActions do.
 */
@Composable
public fun PhoneNumberTextField2(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    supportingContent: @Composable (() -> Unit)? = {},
    helperContent: @Composable (() -> Unit)? = null,
    enabled: Boolean,
    textStyle: TextStyle = LocalAppTheme.current.typography.body,
    focusRequester: FocusRequester = rememberFocusRequester(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    requestFocus: Boolean = false,
    colors: InputFieldColors = InputFieldDefaults.colors(),
    paddingValues: PaddingValues,
    keyboardActions: KeyboardActions = KeyboardActions(),
    countryCode: String = Locale.getDefault().country,
    @DrawableRes flagResId: Int = DrawableResourceIds.ic_us_country_code_dark,
    @StringRes flagDescriptionResId: Int = StringIds.phone_verification_country_code_content_description,
    onClick: (() -> Unit)?,
) {
    // Holds selection and composition while the text itself always comes from the caller.
    val text = remember { mutableStateOf(TextFieldValue(value)) }
    // The caller's string replaces the remembered text, so if the caller rejects an edit and
    // passes back its old value, the field shows that value while keeping the last selection.
    PhoneNumberTextField2(
        modifier,
        text.value.copy(text = value),
        remember(text, value, onValueChange) {
            { newValue: TextFieldValue ->
                text.value = newValue
                // Local state is written before the callback, so the cursor position survives even
                // when the caller stores the text and passes it back unchanged.
                onValueChange(newValue.text)
            }
        },
        leadingContent,
        trailingContent,
        supportingContent,
        helperContent,
        enabled,
        textStyle,
        focusRequester,
        interactionSource,
        requestFocus,
        colors,
        paddingValues,
        keyboardActions,
        countryCode,
        flagResId,
        flagDescriptionResId,
        onClick,
    )
}

/**
 * TextFieldValue overload; the caller owns the whole value, including selection, and must feed
 * each change back in for the field to update.
 */
@Composable
public fun PhoneNumberTextField2(
    modifier: Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    leadingContent: @Composable (() -> Unit)?,
    trailingContent: @Composable (() -> Unit)?,
    supportingContent: @Composable (() -> Unit)? = {},
    helperContent: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalAppTheme.current.typography.body,
    focusRequester: FocusRequester = rememberFocusRequester(),
    interactionSource: MutableInteractionSource = rememberInteractionSource(),
    requestFocus: Boolean,
    colors: InputFieldColors = InputFieldDefaults.colors(),
    paddingValues: PaddingValues = PaddingValues(),
    keyboardActions: KeyboardActions,
    countryCode: String = Locale.getDefault().country,
    @DrawableRes flagResId: Int = DrawableResourceIds.ic_us_country_code_dark,
    @StringRes flagDescriptionResId: Int = StringIds.phone_verification_country_code_content_description,
    onClick: (() -> Unit)? = null,
) {
    // Reads focus from the same interactionSource handed to InputTextField below, so a focus
    // change recomposes this function and can show or hide the flag.
    val isFocused = interactionSource.collectIsFocusedAsState().value

    // The visual transformation only changes what is drawn; value.text and onValueChange keep the
    // text as typed, without the formatting.
    InputTextField(
        modifier.fillMaxWidth(),
        value,
        onValueChange,
        supportingContent,
        leadingContent,
        trailingContent,
        helperContent = helperContent,
        enabled = enabled,
        textStyle = textStyle,
        visualTransformation = PhoneNumberVisualTransformation(countryCode),
        interactionSource = interactionSource,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        keyboardActions = keyboardActions,
        focusRequester = focusRequester,
        colors = colors,
        contentPadding = paddingValues,
        decorationBox = { innerTextField ->
            Row {
                // The country flag is shown once the field is focused or holds text.
                if (isFocused || value.text.isNotEmpty()) {
                    Icon(
                        painter = painterResource(flagResId),
                        contentDescription = localizedString(flagDescriptionResId),
                        modifier = Modifier.size(32.dp, 16.dp).padding(end = 2.dp),
                        tint = Color.Unspecified,
                    )
                }
                // Drawn after the flag inside the Row, so the flag sits to the left of the text.
                innerTextField()
            }
        },
        onClick = onClick,
    )

    // Keyed on requestFocus: it runs on first composition and again each time the flag changes, so
    // a value that stays true focuses the field only once.
    LaunchedEffect(requestFocus) {
        // A change from true to false does nothing; focus is never cleared here.
        if (requestFocus) {
            // Works because the same focusRequester was passed to InputTextField, and the effect
            // runs after composition has attached it.
            focusRequester.requestFocus()
        }
    }
}
