/*
 * Renders the given birthday error message as text tagged with the automation id
 * "automation_birthday_error", with the tag's second argument set to false.
 */
package app.automation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId
import app.pointicon.TextComponent

@Composable
private fun BirthdayErrorSnackbar(message: String) {
    TextComponent(
        text = message,
        modifier = Modifier.automationId(
            "automation_birthday_error",
            false,
        ),
    )
}
