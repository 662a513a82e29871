/*
 * Shows a text-input component as a password field. The input's value seeds the secure field
 * state, and a saved error string appears through the field's error slot. Every edit calls
 * onSelected with the same data object the section received, not with the typed text.
 */
package galsavex.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId
import app.compose.text.PasswordField
import app.pelmedor.javascriptui.ComponentDto
import app.pointicon.TextComponent
import app.ui.textfield.rememberSecureTextFieldState

@Composable
internal fun DorroVexSection(
    data: ComponentDto.Input.TextInput,
    onSelected: (input: ComponentDto.Input) -> Unit,
    modifier: Modifier,
) {
    // The initializer runs only on first composition and the value is restored after recreation,
    // so a later data.error is not picked up. Nothing in this function writes to errorState.
    val errorState = rememberSaveable { mutableStateOf(data.error) }

    val passwordState = rememberSecureTextFieldState(data.value)

    val errorValue = errorState.value

    // When there is no error this is null, so the field gets no error content.
    val trailingIcon: (@Composable () -> Unit)? =
        if (errorValue != null) {
            { TextComponent(text = errorValue) }
        } else {
            null
        }

    val fieldModifier = modifier.automationId(data.id)

    PasswordField(
        state = passwordState,
        onValueChanged = { onSelected(data) },
        modifier = fieldModifier,
        label = { TextComponent(text = data.label) },
        error = trailingIcon,
        padding = PaddingValues(vertical = 8.dp),
    )
}
