/*
 * Builds the body of a pending standard redemption. It uses the redemption's currency as the
 * header. It wraps onDismiss in a kind 0 click action, so invoking the action runs onDismiss and
 * then sets the cancel-dialog flag to true. Everything then goes to RedemptionDetailsBody.
 */
package redemption.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import rewards.redemption2.RedemptionState

@Composable
internal fun RedemptionDetailsBodyContent(
    redemption: RedemptionState.ActiveState.Standard.PendingState,
    onDismiss: () -> Unit,
    isCancelDialogVisible: MutableState<Boolean>,
    onNavigateUp: () -> Unit,
    onSelectId: (Long) -> Unit,
) {
    val header = redemption.redemptionState.currency

    // Because the action is remembered with onDismiss and the flag as keys, the same action object
    // is kept across recompositions. A new one is built only when either key changes.
    val handleDismiss =
        remember(onDismiss, isCancelDialogVisible) {
            RedemptionClickAction(0, onDismiss, isCancelDialogVisible)
        }

    RedemptionDetailsBody(
        redemption,
        header,
        handleDismiss,
        onNavigateUp,
        onSelectId
    )
}
