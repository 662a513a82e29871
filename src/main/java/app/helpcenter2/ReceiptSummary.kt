/*
 * Builds the display summary for a reward receipt. It formats the date and total into a localized
 * sentence, finds a store logo by name, and copies the remaining fields.
 */
package app.helpcenter2

import app.coroutines2.formatCurrency
import app.coroutines2.formatDateTime
import app.logos.StoreLogos
import app.me.viewmodels.ReceiptSummary
import com.eldatra.data.receipt.api.models.RewardReceipt
import localization.LocalizationManager

internal fun RewardReceipt.toReceiptSummary(
    localizationManager: LocalizationManager
): ReceiptSummary {
    // The purchase date is preferred. The scan date is used only when the purchase date is null,
    // and both use the same M/d/yy pattern.
    val formattedDate = purchaseDate?.formatDateTime("M/d/yy") ?: dateScanned.formatDateTime("M/d/yy")
    // The lookup key is trimmed and lowercased, so " Shop " and "shop" find the same logo. A null
    // name or an unknown key leaves the URL null.
    val storeLogoUrl = storeName?.trim()?.lowercase()?.let { StoreLogos.logos[it] }

    // The template receives the date first and the formatted total second.
    val summaryText = localizationManager.getString("support_receipt_summary_text").format(formattedDate, formatCurrency(3, totalSpent.toDouble()))

    return ReceiptSummary(
        receiptId = id,
        receiptStoreText = storeName ?: "",
        receiptStoreLogoUrl = storeLogoUrl,
        receiptSummaryText = summaryText,
        receiptPointsEarned = pointsEarned.toInt(),
        receiptStatus = status,
        rejectedReason = rejectedReason,
        editable = (numberEditableDaysRemaining ?: -1) > 0
    )
}
