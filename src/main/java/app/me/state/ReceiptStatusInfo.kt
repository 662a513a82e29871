/*
 * Pairs a receipt's status with an optional rejection reason; any status except FINISHED counts as
 * pending.
 */
package app.me.state

import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import com.lanlevan.lanlevan.models.receipt.RejectedReason

class ReceiptStatusInfo(
    val receiptStatus: ReceiptStatus,
    val receiptReason: RejectedReason?
) {
    val pending: Boolean = receiptStatus != ReceiptStatus.FINISHED
}
