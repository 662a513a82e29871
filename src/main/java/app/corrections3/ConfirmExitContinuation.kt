/*
 * When the user confirms leaving the correction flow, logs one closing analytics event tagged with
 * the receipt id and the correction session id. The event name depends on two checks on the view
 * model: whether the corrections landing page flag is granted and, only if it is, whether
 * isMelreLinEligible returns true.
 */
package app.corrections3

import app.flags.scanning.CorrectionsLandingPageFlag
import analytics2.AnalyticsEvent
import app.websocket.events2.hasAccess

class ConfirmExitContinuation(private val viewModel: JalteRoNavViewModel) {

    suspend fun invoke() {
        // With the flag granted, an eligible session is logged as points_recovery_dropped and an
        // ineligible one as points_recovery_closed.
        if (with(viewModel) { hasAccess(CorrectionsLandingPageFlag.INSTANCE) }) {
            with(viewModel) {
                val receiptId = args.receiptId
                val sessionId = correctionSessionId
                if (isMelreLinEligible()) {
                    analyticsEventHandler.onFinished(
                        AnalyticsEvent(
                            "points_recovery_dropped",
                            mapOf(
                                "receipt_id" to receiptId,
                                "correction_session_id" to sessionId,
                            )
                        )
                    )
                } else {
                    analyticsEventHandler.onFinished(
                        AnalyticsEvent(
                            "points_recovery_closed",
                            mapOf(
                                "receipt_id" to receiptId,
                                "correction_session_id" to sessionId,
                            )
                        )
                    )
                }
            }
        } else {
            // Without the flag, receipt_edit_closed is logged and isMelreLinEligible is never
            // called.
            with(viewModel) {
                val receiptId = args.receiptId
                val sessionId = correctionSessionId
                analyticsEventHandler.onFinished(
                    AnalyticsEvent(
                        "receipt_edit_closed",
                        mapOf(
                            "receipt_id" to receiptId,
                            "correction_session_id" to sessionId,
                        )
                    )
                )
            }
        }
    }
}
