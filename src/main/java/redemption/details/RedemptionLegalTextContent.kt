/*
 * Renders the pending redemption's legal copy as HtmlText with 16dp top padding and the small
 * default-alt style and colour, and passes onTrackDeeplink along. A null legal copy draws nothing.
 * Only null is checked, though, so empty or blank copy still reaches HtmlText.
 */
package redemption.details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.html.HtmlText
import app.theme.AppTheme
import com.lanlevan.lanlevan.R
import rewards.redemption2.RedemptionState

@Composable
internal fun RedemptionLegalTextContent(
    redemption: RedemptionState.ActiveState.Standard.PendingState,
    onTrackDeeplink: (String, String) -> Unit,
) {
    redemption.redemptionState.legalCopy?.let {
        // automationId is given here as the string resource id itself. The sweeps screen, by
        // contrast, resolves the same resource to text first.
        HtmlText(
            text = it,
            style = R.style.Small_DefaultAlt,
            modifier = Modifier.padding(top = 16.dp),
            automationId = R.string.redeemed_reward_legal_text,
            color = AppTheme.colors.content.defaultAlt,
            onTrackDeeplink = onTrackDeeplink
        )
    }
}
