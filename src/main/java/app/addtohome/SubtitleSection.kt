/*
 * Renders a divider, the success state's subtitle in the secondary colour capped at five lines,
 * and then the success actions, with small and medium spacers between them. onItemClick is passed
 * unchanged to ProcessingSuccessActions.
 */
package app.addtohome

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pointicon.ColoredText
import designtokens.LocalAppColors
import app.checkout.state.ProcessingState
import app.checkout.state.ProcessingState.ProcessingSuccessState
import app.bones2.spacers
import app.style.wego.LocalTypography
import automation.automationId

@Composable
fun SubtitleSection(
    uiState: ProcessingState,
    onItemClick: (String, String, Boolean) -> Unit
) {
    Divider()
    spacers().Small()
    val modifier = Modifier.padding(horizontal = 16.dp).automationId(tag = "subtitle", false)
    // Only a success state is handled here; any other ProcessingState makes this cast throw.
    val item = uiState as ProcessingSuccessState
    ColoredText(
        item.subtitle,
        modifier,
        color = LocalAppColors.current.content.secondary,
        maxLines = 5,
        style = LocalTypography.current.heading.medium
    )
    spacers().Medium()
    ProcessingSuccessActions(item, onItemClick)
}
