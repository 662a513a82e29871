package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Padding of a field's icon: [start] before it. */
fun fieldPadding(start: Dp = 0.dp): PaddingValues = PaddingValues(start = start)

/** A form's text field: the label inside, the error (when given) below it, [contentPadding] around both. */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: @Composable () -> Unit,
    error: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
    readOnly: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(),
) {
    Column(Modifier.padding(contentPadding)) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            label = label,
            trailingIcon = trailingIcon,
            isError = error != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
        error?.invoke()
    }
}

/** [InputField] over a plain string. */
@Composable
fun TextInputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: @Composable () -> Unit,
    error: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    contentPadding: PaddingValues = PaddingValues(),
) {
    InputField(modifier, TextFieldValue(value, TextRange(value.length)), { onValueChange(it.text) }, label, error, enabled,
        keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, trailingIcon = trailingIcon, contentPadding = contentPadding)
}

/** A read-only field that a tap opens a picker from. */
@Composable
fun ClickableField(
    modifier: Modifier = Modifier,
    value: String,
    label: @Composable () -> Unit,
    error: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(),
    onClick: () -> Unit,
) {
    ClickableValueField(modifier, TextFieldValue(value), label, error, enabled = enabled, contentPadding = contentPadding, onClick = onClick)
}

/** [ClickableField] over a text field value, with a trailing icon padded by [iconPadding]. */
@Composable
fun ClickableValueField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    label: @Composable () -> Unit,
    error: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    iconPadding: PaddingValues = PaddingValues(),
    contentPadding: PaddingValues = PaddingValues(),
    onClick: () -> Unit,
) {
    val icon: (@Composable () -> Unit)? = trailingIcon?.let { { Column(Modifier.padding(iconPadding)) { it() } } }
    InputField(modifier.clickable(enabled = enabled, onClick = onClick), value, {}, label, error, enabled,
        trailingIcon = icon, readOnly = true, contentPadding = contentPadding)
}
