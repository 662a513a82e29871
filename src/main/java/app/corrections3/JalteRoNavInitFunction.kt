/*
 * Records that a receipt edit has started and then loads the receipt, both through the navigation
 * view model it wraps. The analytics event is sent first, on the caller's context. Only the load
 * moves to the default coroutine context.
 */
package app.corrections3

import analytics2.AnalyticsEvent
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import kotlinx.coroutines.withContext

/**
 * Initializes navigation and analytics tracking for receipt correction flow.
 *
 */
class JalteRoNavInitFunction(
    private val viewModel: JalteRoNavViewModel
) {
    /** Tracks analytics event for correction flow and begins loading receipt continuation. */
    suspend operator fun invoke() {
        with(viewModel) {
            val entryPoint: EditReceiptEntryPoint = args.entryPoint
            // The event flags a quick edit whenever quickEditItemId is non-null and non-blank.
            // That same id, which may be null, is sent as the item index.
            analyticsEventHandler.onFinished(
                AnalyticsEvent(
                    eventName = "receipt_edit_started",
                    params = mapOf(
                        "receipt_id" to args.receiptId,
                        "correction_session_id" to correctionSessionId,
                        "entry_point" to entryPoint.toString().lowercase(),
                        "is_quick_edit" to !args.quickEditItemId.isNullOrBlank(),
                        "receipt_item_index" to args.quickEditItemId
                    )
                )
            )
            withContext(coroutineContextProvider.defaultContext()) {
                viewModel.loadReceipt()
            }
        }
    }
}
