package inputs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The design system's single-line outlined input field with its own inner padding: label, trailing
 * icon, supporting text below the field and leading content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InputFieldView(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    contentPadding: PaddingValues = OutlinedTextFieldDefaults.contentPadding(),
) {
    // One interaction source is shared by the field and the decoration box, so focus drives the
    // outline and label colours.
    val interactionSource = remember { MutableInteractionSource() }
    // One colours value feeds both the decoration box and its container.
    val colors = OutlinedTextFieldDefaults.colors()
    // Built from BasicTextField with the outlined decoration box because that box takes
    // contentPadding. singleLine and VisualTransformation.None must match the field's own
    // settings.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = LocalTextStyle.current,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        interactionSource = interactionSource,
    ) { innerTextField ->
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            label = label,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            supportingText = supportingText,
            colors = colors,
            contentPadding = contentPadding,
            container = {
                OutlinedTextFieldDefaults.ContainerBox(true, false, interactionSource, colors)
            },
        )
    }
}

/** Inner padding of an [InputFieldView], in dp. */
fun inputFieldContentPadding(horizontal: Int, vertical: Int): PaddingValues =
    PaddingValues(horizontal = horizontal.dp, vertical = vertical.dp)
