/*
 * Decides whether an uploaded receipt earns a first-scan success card and builds that card.
 * classifyScanSuccess drops REJECTED receipts and then checks isOldReceipt, and a non-null result
 * goes to buildCard. buildCard fills the title and subtitle from AnalyticsTracker strings using
 * the day threshold.
 */
package com.lanlevan.lanlevan.receiptdetail

import aa.CardStyleOptions
import cl.DayDifference
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import com.eldatra.data.receipt.api.models.RewardReceipt
import tb.AnalyticsTracker
import vc.SuccessCard

class FirstScanSuccessBuilder(
    private val appSession: AnalyticsTracker
) {
    enum class FirstScanSuccessType {
        OLD_RECEIPT;
    }

    /**
     * The value is read once on first access and cached for this instance, so later changes to the
     * stored value are not seen.
     */
    private val thresholdDays: Int by lazy {
        appSession.getInt("old_receipt_threshold_days")
    }

    /**
     *  builds the card for the UI
     */
    fun buildCard(type: FirstScanSuccessType, styleOptions: CardStyleOptions): SuccessCard {
        return when (type) {

            FirstScanSuccessType.OLD_RECEIPT -> buildOldReceiptCard(styleOptions)
        }
    }

    private fun buildOldReceiptCard(styleOptions: CardStyleOptions): SuccessCard {
        // Each "[DAYS]" placeholder in both strings is replaced with the threshold; with a
        // threshold of 30, "over [DAYS] days" becomes "over 30 days".
        return SuccessCard(
            appSession.getString("first_scan_success_title_old").replace("[DAYS]", "$thresholdDays"),
            appSession.getString("first_scan_success_subtitle_old").replace("[DAYS]", "$thresholdDays"),
            R.drawable.ic_receipt_icon_first_scan_success,
            styleOptions
        )
    }


    /**
     *  classifies the type of card to show in the UI based on the receipt that was uploaded
     */
    fun classifyScanSuccess(receipt: RewardReceipt): FirstScanSuccessType? {

        if (receipt.status == ReceiptStatus.REJECTED) return null

        return when {
            isOldReceipt(receipt) -> FirstScanSuccessType.OLD_RECEIPT
            else -> null
        }
    }

    /**
     *  Whether this receipt should show the 'old receipt' card.
     */
    fun isOldReceipt(receipt: RewardReceipt): Boolean {
        if (receipt.isExempt) return false
        val purchaseDate = receipt.purchaseDate ?: return false
        // Both dates are cut to the start of the day so times are ignored. With a threshold of 30,
        // a purchase 31 days before the scan counts as old, while one exactly 30 days before does
        // not.
        val daysAgo = DayDifference.between(purchaseDate.startOfDay(), receipt.scanDate.startOfDay()).days
        return daysAgo > thresholdDays
    }

    companion object
}
