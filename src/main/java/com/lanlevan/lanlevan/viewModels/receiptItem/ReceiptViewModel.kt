/*
 * Wraps a RewardReceipt and exposes its values for display, each read from the receipt on every
 * access. Status drives three derived values: PROCESSING and FLAGGED show as processing, REJECTED
 * gets the rejected text and red colour, and only FINISHED hides the status. Instances sort newest
 * first, and report loading until full details are held.
 */
package com.lanlevan.lanlevan.viewModels.receiptItem

import com.lanlevan.fetchlib.views.LoaderFrameLayout
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import com.eldatra.data.receipt.api.models.RewardReceipt
import java.math.BigDecimal
import java.util.Date

/**
 * RewardReceipt information
 */
data class ReceiptViewModel(val receipt: RewardReceipt, val isFullDetails: Boolean) :
        Comparable<ReceiptViewModel>, ReceiptItemVM, LoaderFrameLayout.LoadingListener {

    val id: String
        get() = receipt.id

    val storeName: String
        get() = receipt.storeName

    val receiptDate: Date
        get() = receipt.receiptDate.toDate()

    val infoMessage: String?
        get() = receipt.infoMessage

    val totalSpent: BigDecimal
        get() = receipt.totalSpent

    val numItemPurchased: Int
        get() = receipt.itemPurchaseCount

    val statusText: Int
        get() {
            // The processing check runs before the status switch, so FLAGGED also shows as
            // processing; any other status except REJECTED, FINISHED included, gets the blank
            // text.
            return when {
                isReceiptProcessing -> R.string.receipt_processing
                else -> when (status) {
                    ReceiptStatus.REJECTED -> R.string.receipt_rejected
                    else -> R.string.receipt_blank
                }
            }
        }

    val isReceiptProcessing: Boolean
        get() = ReceiptStatus.PROCESSING == status || ReceiptStatus.FLAGGED == status


    fun showStatus(): Boolean = when (status) {
        ReceiptStatus.FINISHED -> false
        else -> true
    }

    val status: ReceiptStatus
        get() = receipt.status

    /**
     * Positional format arguments: total spent first, then item count.
     */
    val receiptHeaderBottomArgs: Array<Any>
        get() = arrayOf(totalSpent, numItemPurchased)

    val statusColor: Int
        get() = when (status) {
            ReceiptStatus.REJECTED -> R.color.fetch_red_sg
            else -> R.color.dark_grey_sg
        }


    /** Points earned for this receipt  */
    val totalPointsEarned: Int
        get() = receipt.pointsEarned.toInt()

    val pointsEarnedHeaderFormat: Int
        get() = R.string.receipt_header_preview_points

    val pointsEarnedHeaderArg: Array<Int>
        get() = arrayOf(totalPointsEarned)

    val receiptImages: List<String>
        get() = receipt.receiptImages

    val rejectReason: RejectedReason?
        get() = receipt.rejectedReason

    val shopFetchHeaderVisibility: Boolean
        get() = receipt.isShopFetchReceipt

    /**
     * The operands are reversed, so the order is by date descending: this on Jan 2 and other on
     * Jan 1 gives a negative result, putting this first.
     */
    override fun compareTo(other: ReceiptViewModel): Int {
        return other.receiptDate.compareTo(this.receiptDate)
    }

    /**
     * Loading lasts exactly as long as only partial details are held.
     */
    override fun isLoading(): Boolean = !isFullDetails
}
