/*
 * Draws the message of a linking snackbar state as a single Text, tagged with a fixed automation
 * id, with its colour and body style read from the composition's theme locals; the object itself
 * is the composable that callers invoke.
 */
package app.automation.ui

import account.link.LinkingSnackbarState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId
import app.bones2.BonesLocals
import app.style.wego.WeGoStyleDefaults

class AutomationLinkingSnackbar(
    private val linkingState: LinkingSnackbarState.SnackbarMessage.LinkingSnackbar,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            modifier = Modifier.automationId("automation_linking_snackbar_message", false),
            text = linkingState.message,
            color = BonesLocals.bones.color.snackbarText,
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.body,
        )
    }
}
