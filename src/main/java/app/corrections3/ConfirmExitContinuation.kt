package app.corrections3

import app.flags.scanning.CorrectionsLandingPageFlag
import app.requests.StringMapRequest
import app.websocket.events2.hasAccess
import correctionevents.MelreLinClosedEvent
import correctionevents.ReceiptEditClosedEvent

/**
 * Reports how the user left the correction flow; it only sends an analytics event and changes no
 * navigation state.
 */
class ConfirmExitContinuation(private val viewModel: JalteRoNavViewModel) {

    suspend fun invoke() {
        // With the landing page flag on, the event depends on points recovery eligibility; with it
        // off, a plain receipt edit closed event is sent.
        if (viewModel.hasAccess(CorrectionsLandingPageFlag)) {
            with(viewModel) {
                val receiptId = args.receiptId
                val sessionId = correctionSessionId
                // An eligible user who exits gives up points recovery, so this is logged as
                // dropped rather than closed.
                if (correctionManager.isMelreLinEligible()) {
                    analyticsEventHandler.onFinished(
                        StringMapRequest(
                            "points_recovery_dropped",
                            mapOf(
                                "receipt_id" to receiptId,
                                "correction_session_id" to sessionId,
                            )
                        )
                    )
                } else {
                    analyticsEventHandler.onFinished(
                        MelreLinClosedEvent(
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
            with(viewModel) {
                val receiptId = args.receiptId
                val sessionId = correctionSessionId
                analyticsEventHandler.onFinished(
                    ReceiptEditClosedEvent(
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
