/*
 * A suspend effect that sends one points-recovery-started analytics event built from the
 * NudgeRedesign state. Each other item is mapped to a nudge record, and the records are then
 * reduced to maps of index, description and fido. These sit beside the receipt id, entry point,
 * session id and two presence flags.
 */
package app.melrelin.ui

import app.listeners.ResultListener
import receipt.correction.JalteRoState
import receipt.correction.JalteRoState.Content.NudgeRedesign
import app.requests.GeneralAnalyticsParams
import app.requests.NudgeAnalyticsItem
import events.PointsRecoveryStartedEvent
import kotlinx.coroutines.CoroutineScope

class RecoveryStartedAnalyticsEffect(
    private val analytics: ResultListener,
    private val state: JalteRoState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws for any state other than NudgeRedesign.
        val contentState: NudgeRedesign = state as NudgeRedesign
        val otherItems: GeneralAnalyticsParams = contentState.analyticsParameters
        // The point-earning flag comes from receiptItems, while the nudge list comes from
        // otherItems.
        val hasPointEarningItem = contentState.receiptItems.isNotEmpty()
        val nudgeList: List<NudgeAnalyticsItem> = contentState.otherItems.map { info ->
            val receiptItem = info.receiptItem
            NudgeAnalyticsItem(
                info.itemIndex,
                info.description,
                receiptItem.fido,
                receiptItem.quantityPurchased,
                receiptItem.price
            )
        }
        // Each nudge entry sends only index, description and fido. For example, two other items
        // give has_nudge_item true and a nudge_items list with two entries.
        analytics.onFinished(
            PointsRecoveryStartedEvent(
                "points_recovery_started",
                mapOf(
                    "receipt_id" to otherItems.receiptId,
                    "entry_point" to otherItems.entryPoint,
                    "correction_session_id" to otherItems.sessionId,
                    "has_nudge_item" to nudgeList.isNotEmpty(),
                    "has_point_earning_item" to hasPointEarningItem,
                    "nudge_items" to nudgeList.map { item ->
                        mapOf(
                            "receipt_item_index" to item.itemIndex,
                            "description" to item.description,
                            "fido" to item.fido
                        )
                    }
                )
            )
        )
    }
}
