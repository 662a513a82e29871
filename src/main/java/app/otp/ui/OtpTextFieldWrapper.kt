/*
 * Forwards all fourteen arguments unchanged to OtpTextField, adding no state, defaults or input
 * handling of its own. Text value, length limit, change callback, icons, enabled and single-line
 * flags, style, interaction source, shape, colors, padding and component factory all pass straight
 * through.
 */
package app.otp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.text.ComponentFactory
import f1.k_2
import n3.i0_2
import o1.h1_2
import o1.i1_2
import o2.t_2

@Composable
private fun OtpTextFieldWrapper(
modifier: Modifier,
value: TextFieldValue,
maxLength: Int,
onValueChange: (TextFieldValue) -> Unit,
leadingIcon: (@Composable () -> Unit)?,
trailingIcon: (@Composable () -> Unit)?,
enabled: Boolean,
singleLine: Boolean,
textStyle: i0_2,
interactionSource: k_2,
shape: t_2,
colors: h1_2,
contentPadding: i1_2,
componentFactory: ComponentFactory
) {
    // This wrapper never cuts text to maxLength itself; the limit reaches OtpTextField only as a
    // separate argument.
    OtpTextField(
        modifier = modifier,
        value = value,
        maxLength = maxLength,
        onValueChange = onValueChange,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        enabled = enabled,
        singleLine = singleLine,
        textStyle = textStyle,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        componentFactory = componentFactory
    )
}
