package app.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.IconLabeledButton
import app.error3.ErrorContentProvider
import automation.withAutomationId
import ui.strings.getLocalizedString

/**
 * The label is localized from the error's buttonRes during composition, so it follows the current
 * locale.
 */
@Composable
internal fun showErrorAction(error: ErrorContentProvider, onClick: () -> Unit) {
    showActionButton(button = error.buttonRes.getLocalizedString(), onClick = onClick)
}

@Composable
internal fun showActionButton(button: String, onClick: () -> Unit) {
    // Spans the full width with a 16dp side inset, and is tagged "base_error_button" so UI tests
    // can find the action.
    val modifier = Modifier
        .fillMaxWidth(1f)
        .padding(horizontal = 16.dp)
        .withAutomationId("base_error_button", false)

    IconLabeledButton(
        modifier = modifier,
        label = button,
        onClick = onClick
    )
}
