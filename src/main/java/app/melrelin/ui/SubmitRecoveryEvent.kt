/*
 * Runs the submit callback, then builds and sends a points_recovery_submitted analytics event from
 * the legacy state's receipt id, session id and nudge items.
 */
package app.melrelin.ui

import app.offers.ui2.ZeroArgActionAdapter
import analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import kotlin.jvm.internal.Lambda
import receipt.correction.JalteRoState

/**
 * Submits the corrections and tracks the points recovery submission.
 */
class SubmitRecoveryAction(
    val onSubmit: ZeroArgActionAdapter,
    val analytics: AnalyticsTracker,
    val state: JalteRoState,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Submission happens before any state is read, so tracking always follows the submit call.
        onSubmit.invoke()
        val legacyState = state as JalteRoState.ContentState.Legacy
        val parameters = legacyState.analyticsParameters
        val receiptId = parameters.receiptId
        // A null nudge list becomes empty, so corrected_nudge_items is sent as an empty list,
        // never omitted.
        val nudgeList = legacyState.nudgeItems ?: emptyList()
        val sessionId = parameters.sessionId
        val receiptIdPair = "receipt_id" to receiptId
        val sessionIdPair = "correction_session_id" to sessionId
        // Each nudge item maps to four keys, so two nudge items yield a list of two maps.
        val correctedItems = nudgeList.map { item ->
            mapOf(
                "receipt_item_index" to item.receiptItemIndex,
                "description" to item.description,
                "quantity" to item.quantity,
                "price" to item.price,
            )
        }
        val params = mapOf(receiptIdPair, sessionIdPair, "corrected_nudge_items" to correctedItems)
        val event = AnalyticsEvent("points_recovery_submitted", params)
        analytics.track(event)
    }
}
