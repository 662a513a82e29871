/*
 * Shows the success state's display text in the large body style, tagged "title" for automation
 * lookups. Any other ProcessingState makes the cast throw.
 */
package app.addtohome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pointicon.TextComponent
import app.checkout.state.ProcessingState
import app.checkout.state.ProcessingState.ProcessingSuccessState
import app.style.wego.LocalTypography
import automation.automationId

@Composable
fun TitleText(uiState: ProcessingState) {
    TextComponent(
        text = (uiState as ProcessingSuccessState).displayText,
        modifier = Modifier.automationId(tag = "title", false),
        style = LocalTypography.current.body.large
    )
}
