/*
 * Builds the terms screen's navigate-up callback: it hides the bottom sheet in a coroutine on the
 * given scope.
 */
package app.phoneverification.ui

import app.navigation4.GlobalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal inline fun LaunchRedemptionFollowUpAction(scope: CoroutineScope, state: GlobalBottomSheetState): () -> Unit = {
    scope.launch {
        RedeemFollowUpEffect(state)
    }
}
