/*
 * Builds the composable that styles an input field's label and then draws it.
 */
package app.compose.text

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import app.text.ProvideTextStyle
import app.typography.LocalTypography

/**
 * The label color comes from colors.labelColor and depends on the enabled, error and interaction
 * state; a null label composes nothing.
 */
internal fun basicInputLabel(
    value: String,
    isFocused: Boolean,
    colors: BasicInputColors,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    label: (@Composable () -> Unit)?,
): @Composable () -> Unit = {
    // Label style switches once there is text or focus
    val textStyle = if (value.isNotEmpty() || isFocused) {
        LocalTypography.current.styles.caption
    } else {
        // For example, an empty field without focus shows its label in body style.
        LocalTypography.current.styles.body
    }
    ProvideTextStyle(
        textStyle.copy(color = colors.labelColor(enabled, isError, interactionSource).value),
        optionalContent(label),
    )
}
