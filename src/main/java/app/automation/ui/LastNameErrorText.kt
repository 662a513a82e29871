/*
 * Renders the given last-name error message as text, tagged with a fixed automation id so UI tests
 * can locate it.
 */
package app.automation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId
import app.pointicon.TextComponent

/** Shows the last-name validation error. */
@Composable
internal fun LastNameErrorText(errorText: String) {
    TextComponent(
        text = errorText,
        modifier = Modifier.automationId("automation_last_name_error", false),
    )
}
