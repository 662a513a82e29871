package app.me.state

import receipts.ReceiptStatus
import receipts.RejectedReason

class ReceiptStatusInfo(
    val receiptStatus: ReceiptStatus,
    val receiptReason: RejectedReason?
) {
    /**
     * Every status other than FINISHED counts as pending.
     */
    val pending: Boolean = receiptStatus != ReceiptStatus.FINISHED
}
