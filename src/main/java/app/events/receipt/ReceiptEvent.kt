/*
 * Defines the analytics events for the missing-points receipt flow as subclasses of
 * AnalyticsEvent. Each subclass passes an event name and a parameter map up to the superclass.
 */
package app.events.receipt

import analytics2.AnalyticsEvent
import com.eldatra.core.common.extensions.mapOfNotNull
import app.me.viewmodels.ReceiptSummary

sealed class ReceiptEvent(name: String, params: Map<String, Any?> = emptyMap()) :
    AnalyticsEvent(name, params) {

    /**
     * ReceiptAction and ReceiptUpdate take a caller-given name and send no params, so they fall
     * back to the default empty map.
     */
    internal class ReceiptAction(name: String) : ReceiptEvent(name)

    internal class ReceiptUpdate(name: String) : ReceiptEvent(name)

    /**
     * Both keys are always sent, taken from the receipt id and the flag.
     */
    internal data class ReceiptSelectionPrompt(
        val receipt: ReceiptSummary,
        val enteredCorrectionFlow: Boolean,
    ) : ReceiptEvent(
        name = "missing_points_receipt_correction_prompt",
        params = mapOf(
            "receipt_id" to receipt.receiptId,
            "entered_correction_flow" to enteredCorrectionFlow,
        )
    )

    internal data class ReceiptSelected(
        val receipt: ReceiptSummary,
        val isEditable: Boolean?,
    ) : ReceiptEvent(
        name = "missing_points_receipt_selected",
        params = mapOfNotNull(
            "receipt_id" to receipt.receiptId,
            "is_user_editable" to isEditable,
            "receipt_status" to receipt.receiptStatus
        )
    )
}
