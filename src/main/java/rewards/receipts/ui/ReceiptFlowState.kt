/*
 * States of a receipt flow: an initial state, then detail or edit states keyed by receipt id, each
 * overriding toString with a short label.
 */
package rewards.receipts.ui

internal sealed interface ReceiptFlowState {
    data object InitialState : ReceiptFlowState {
        override fun toString() = "Initial"
    }

    data class ReceiptDetailState(val receiptId: String) : ReceiptFlowState {
        override fun toString() = "ReceiptDetail(receiptId=$receiptId)"
    }

    data class ReceiptEditState(val receiptId: String) : ReceiptFlowState {
        override fun toString() = "ReceiptEdit(receiptId=$receiptId)"
    }
}
