package app.compose.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The design system's outlined text field (called members only, on Material3). onClick: taps on the
 * field (a disabled field takes no input, so the caller's click opens its own picker). keyboardOptions: the referral code
 * entry's field.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: TextFieldColors = InputFieldDefaults.colors(),
    onClick: (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        enabled = enabled,
        label = label,
        placeholder = placeholder,
        colors = colors,
        keyboardOptions = keyboardOptions,
    )
}

object InputFieldDefaults {
    @Composable
    fun colors(
        textColor: Color = Color.Unspecified,
        backgroundColor: Color = Color.Transparent,
        cursorColor: Color = Color.Unspecified,
        focusedBorderColor: Color = Color.Unspecified,
        disabledTextColor: Color = Color.Unspecified,
        disabledBorderColor: Color = Color.Unspecified,
    ): TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = textColor,
        unfocusedTextColor = textColor,
        disabledTextColor = disabledTextColor,
        focusedContainerColor = backgroundColor,
        unfocusedContainerColor = backgroundColor,
        disabledContainerColor = backgroundColor,
        cursorColor = cursorColor,
        focusedBorderColor = focusedBorderColor,
        disabledBorderColor = disabledBorderColor,
    )
}
