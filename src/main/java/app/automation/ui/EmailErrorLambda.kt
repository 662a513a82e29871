package app.automation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId
import app.pointicon.TextComponent

// Lambda scope for Text, capturing the enclosing composable parameters as explicit fields.
class EmailErrorLambda(
    private val text: String,
) {
    /**
     * Shows the email error text.
     */
    @Composable
    operator fun invoke() {
        // The tag lets automation find the error text; the second argument is passed as false.
        TextComponent(
            text = text,
            modifier = Modifier
                .automationId("automation_email_error", false)
        )
    }
}
