/*
 * On click, selects the nudge item's receipt item through the replace reference, then sends a
 * verify-item analytics event with the receipt id, session id and item index.
 */
package app.melrelin.ui

import app.listeners.ResultListener
import receipt.correction.JalteRoState
import receipt.correction.JalteRoState.Content.NudgeRedesign
import app.requests.GeneralAnalyticsParams
import events.PointsRecoveryVerifyItemEvent
import nudge.NudgeDisplayItem
import corrections.routes.ReplaceItemReference

class VerifyItemClickHandler(
    private val onItemSelected: ReplaceItemReference,
    private val info: NudgeDisplayItem,
    private val analytics: ResultListener,
    private val state: JalteRoState
) : Function0<Unit> {
    override fun invoke() {
        onItemSelected.invoke(info.receiptItem)
        // The NudgeRedesign cast throws for any other state, but only after the selection call has
        // already run.
        val analyticsParameters: GeneralAnalyticsParams =
            (state as NudgeRedesign).analyticsParameters
        val params: Map<String, Any> =
            mapOf(
                "receipt_id" to analyticsParameters.receiptId,
                "correction_session_id" to analyticsParameters.sessionId,
                "receipt_item_index" to info.itemIndex
            )
        analytics.onFinished(PointsRecoveryVerifyItemEvent("points_recovery_verify_item", params))
    }
}
