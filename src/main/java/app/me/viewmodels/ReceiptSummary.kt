/*
 * Holds one receipt's display values: store text, optional logo URL, summary, points earned,
 * status, optional rejection reason and an editable flag.
 */
package app.me.viewmodels

import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import com.lanlevan.lanlevan.models.receipt.RejectedReason

data class ReceiptSummary(
    val receiptId: String,
    val receiptStoreText: String,
    val receiptStoreLogoUrl: String?,
    val receiptSummaryText: String,
    val receiptPointsEarned: Int,
    val receiptStatus: ReceiptStatus,
    val rejectedReason: RejectedReason?,
    val editable: Boolean
)
