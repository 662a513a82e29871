/*
 * Draws the pending redemption's description through DescriptionText with 16dp top padding and
 * passes the deeplink tracking callback along. Only null is checked, so a null description draws
 * nothing, while an empty one is still passed on.
 */
package redemption.details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import rewards.redemption2.RedemptionState
import redemption.ui.DescriptionText

@Composable
internal fun RedemptionDescriptionContent(
    redemption: RedemptionState.ActiveState.Standard.PendingState,
    onTrackDeeplink: (String, String) -> Unit,
) {
    redemption.redemptionState.description?.let {
        DescriptionText(
            Modifier.padding(top = 16.dp),
            it,
            onTrackDeeplink,
        )
    }
}
