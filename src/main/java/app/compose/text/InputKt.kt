/*
 * Provides a bordered text input in two overloads, one taking a plain String and one taking a
 * TextFieldValue. The String overload keeps its own TextFieldValue for cursor and selection and
 * passes every parameter on to the TextFieldValue overload. That overload picks a border color
 * from the enabled flag, the presence of an error slot and the interaction source. It can also
 * request focus, then hands everything to BaseInput, wrapping the content in
 * InputDefaults.DecorationBox.
 */
package app.compose.text

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.focus.rememberFocusRequester
import app.compose.shape.appShapes
import app.theme.LocalAppTheme

/**
 * String overload. Unlike the TextFieldValue overload, it gives keyboardOptions a default of a
 * plain text keyboard. The default keyboardActions hides the software keyboard when Done is
 * pressed.
 */
@Composable
fun Input(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: @Composable () -> Unit,
    error: (@Composable () -> Unit)? = null,
    helperText: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    textStyle: TextStyle = LocalAppTheme.current.typography.body,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
    focusRequester: FocusRequester = rememberFocusRequester(),
    requestFocus: Boolean = false,
    bringIntoViewRequester: l1.d_2 = remember { l1.e_2() },
    colors: InputColors = InputDefaults.colors(),
    contentPadding: PaddingValues = InputDefaults.contentPadding(),
    padding: PaddingValues = PaddingValues(),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
    onClick: (() -> Unit)? = null
) {
    // Holds selection and composition locally while the text itself always comes from the caller.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = value)) }
    // The caller's string replaces the stored text on every recomposition, so a rejected or
    // rewritten edit shows the caller's text. The locally kept selection and composition are still
    // used.
    val textFieldValue = textFieldValueState.copy(text = value)
    Input(
        modifier = modifier,
        value = textFieldValue,
        onValueChange = { newValue ->
            textFieldValueState = newValue
            if (value != newValue.text) {
                // Only a change in text reaches the caller. If the user just moves the cursor in
                // "hello", the local state changes but the text is still "hello", so no callback
                // fires.
                onValueChange(newValue.text)
            }
        },
        label = label,
        error = error,
        helperText = helperText,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        enabled = enabled,
        readOnly = readOnly,
        singleLine = singleLine,
        maxLines = maxLines,
        textStyle = textStyle,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        keyboardController = keyboardController,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        focusRequester = focusRequester,
        requestFocus = requestFocus,
        bringIntoViewRequester = bringIntoViewRequester,
        colors = colors,
        contentPadding = contentPadding,
        padding = padding,
        decorationBox = decorationBox,
        onClick = onClick
    )
}

/**
 * TextFieldValue overload. The caller owns the text, the selection and the composition, and must
 * supply keyboardOptions because it has no default here.
 */
@Composable
fun Input(
    modifier: Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: @Composable () -> Unit,
    error: (@Composable () -> Unit)? = null,
    helperText: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    textStyle: TextStyle = LocalAppTheme.current.typography.body,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
    focusRequester: FocusRequester = rememberFocusRequester(),
    requestFocus: Boolean = false,
    bringIntoViewRequester: l1.d_2 = remember { l1.e_2() },
    colors: InputColors = InputDefaults.colors(),
    contentPadding: PaddingValues = InputDefaults.contentPadding(),
    padding: PaddingValues = PaddingValues(),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
    onClick: (() -> Unit)? = null
) {
    // An error slot being present switches the field into its error appearance.
    val isError = error != null
    // The result is read through .value when the border is built. The border can therefore follow
    // state changes, such as focus reported by the interaction source, without any new arguments.
    val borderColor = colors.borderColor(enabled, isError, interactionSource)

    // Keyed on the flag, so the effect restarts only when requestFocus changes. Going from false
    // to true asks for focus once, and staying true across recompositions does not ask again.
    LaunchedEffect(requestFocus) {
        // A false value does nothing here, so setting the flag back to false does not clear focus
        // that was already gained.
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }

    // The arguments are passed by position, so their order must match BaseInput's parameter list.
    // The modifier fills the available width first and then draws a border of
    // InputDefaults.BorderWidth using the theme's medium shape. The caller's decorationBox goes to
    // InputDefaults.DecorationBox rather than wrapping the field directly. Its default just draws
    // the inner field.
    BaseInput(
        modifier.fillMaxWidth().border(BorderStroke(InputDefaults.BorderWidth, borderColor.value), appShapes().medium),
        value,
        onValueChange,
        error,
        helperText,
        enabled,
        readOnly,
        singleLine,
        maxLines,
        textStyle,
        visualTransformation,
        interactionSource,
        keyboardOptions,
        keyboardActions,
        contentPadding,
        padding,
        focusRequester,
        bringIntoViewRequester,
        colors,
        onClick
    ) { innerTextField ->
        InputDefaults.DecorationBox(
            value.text,
            innerTextField,
            decorationBox,
            enabled,
            false,
            visualTransformation,
            interactionSource,
            isError,
            label,
            null,
            leadingIcon,
            trailingIcon,
            colors,
            null
        )
    }
}
