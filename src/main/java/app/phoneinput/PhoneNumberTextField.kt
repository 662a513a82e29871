/*
 * Renders a phone-number entry field by passing everything to InputField with a digit keyboard, a
 * display-only PhoneVisualTransformation by default, and a decoration box that draws a country
 * flag icon before the typed number. The text state is hoisted: the caller owns value and gets
 * each edit through onValueChange, which is passed through unchanged. The FocusRequester given to
 * InputField is the same one the autofocus effect calls later, so a caller-supplied requester
 * controls both. The lineLimits parameter is used as the field's content padding.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds
import app.autofill.rememberFocusRequester
import app.autofill.rememberInteractionSource
import app.compose.text.InputField
import app.compose.text.InputFieldDefaults
import app.compose.text.ComponentFactory
import app.localization.localizedString
import app.style.wego.WeGoStyleDefaults
import app.resources4.StringIds
import kotlinx.coroutines.delay
import q2.q0_2
import text.mask.PhoneVisualTransformation

/**
 * A variant of TextField customized for phone number input
 */
@Composable
fun PhoneNumberTextField(
    modifier: Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    leadingContent: @Composable (() -> Unit)?,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = PhoneNumberLambdaHolder.phoneNumberLambda,
    trailingContent: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    textStyle: TextStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.bodyText,
    focusProperties: FocusRequester = rememberFocusRequester(),
    interactionSource: MutableInteractionSource = rememberInteractionSource(),
    visualTransformation: VisualTransformation = PhoneVisualTransformation(
        WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.phoneNumber.style,
        WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.phoneNumber.style
    ),
    autoFocus: Boolean = false,
    colors: ComponentFactory = InputFieldDefaults.colors(),
    lineLimits: PaddingValues,
    keyboardActions: KeyboardActions,
    @DrawableRes flagResId: Int = DrawableResourceIds.ic_us_country_code_dark,
    @StringRes contentDescriptionRes: Int = StringIds.phone_verification_country_code_content_description,
) {
    // Focus state is collected but not used
    interactionSource.collectIsFocusedAsState().value

    // KeyboardType.NumberPassword asks for a numeric keypad; any grouping or formatting the user
    // sees comes from visualTransformation, which changes only what is displayed, so value and
    // onValueChange carry the unformatted text.
    InputField(
        modifier = modifier.fillMaxWidth(),
        value = value,
        onValueChange = onValueChange,
        label = label,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword
        ),
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        colors = colors,
        focusProperties = focusProperties,
        enabled = enabled,
        interactionSource = interactionSource,
        textStyle = textStyle,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        placeholderContent = placeholder,
        contentPadding = lineLimits,
        decorationBox = { innerTextField ->
            // Country flag shown ahead of the entered number
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The size modifier fixes the outer box at 32 by 16 dp and the end padding is
                // applied inside it, so the flag image gets 30 by 16 dp; the label comes from
                // contentDescriptionRes, whose default describes the country code for the default
                // US flag.
                Icon(painterResource(flagResId), localizedString(contentDescriptionRes), modifier = Modifier.size(width = 32.dp, height = 16.dp).padding(end = 2.dp), tint = q0_2.k)
                // The decoration box must call innerTextField exactly once; placing it after the
                // icon in the Row puts the editable text to the right of the flag.
                innerTextField()
            }
        }
    )

    // Request focus after several ms
    LaunchedEffect(autoFocus) {
        // The effect is keyed on autoFocus, so it restarts only when that flag changes; switching
        // it from true to false cancels a pending wait before any focus request.
        if (autoFocus) {
            // Focus is requested 200 ms after the effect starts rather than at once; if the field
            // leaves composition during the wait, the coroutine is cancelled and no request is
            // made.
            delay(200)
            // This is the same requester passed to InputField as focusProperties, so the request
            // lands on this field.
            focusProperties.requestFocus()
        }
    }
}
