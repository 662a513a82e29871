/*
 * Wraps one button state in a single-element list and renders it through showButtons, using the
 * enabled flag and callbacks fixed at construction.
 */
package app.counter

import androidx.compose.runtime.Composable
import checkout.ui.ButtonState

private class ButtonStateLambda(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val onSelect: (ButtonState) -> Unit
) {
    @Composable
    operator fun invoke(buttonState: ButtonState) {
        showButtons(
            buttonStates = listOf(buttonState),
            enabled = enabled,
            onClick = onClick,
            onSelect = onSelect
        )
    }
}
