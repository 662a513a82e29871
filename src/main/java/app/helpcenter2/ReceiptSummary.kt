package app.helpcenter2

import app.coroutines2.formatCurrency
import app.coroutines2.formatDateTime
import app.logos.StoreLogos
import app.me.viewmodels.ReceiptSummary
import com.eldatra.data.receipt.api.models.RewardReceipt
import localizedstrings.StringResolver
import localization.FetchLocalizationManager

internal fun RewardReceipt.toReceiptSummary(
    localizationManager: FetchLocalizationManager
): ReceiptSummary {
    // Falls back to the scan date when no purchase date exists, so the summary always shows a
    // date.
    val formattedDate = purchaseDate?.formatDateTime("M/d/yy") ?: dateScanned.formatDateTime("M/d/yy")
    // The store name is trimmed and lowercased before the logo lookup; a blank or unknown name
    // yields a null logo.
    val storeLogoUrl = storeName?.trim()?.lowercase()?.let { StoreLogos.logos[it] }

    val summaryText = StringResolver.resolve(
        localizationManager,
        "support_receipt_summary_text",
        "key",
        "support_receipt_summary_text"
    ).format(formattedDate, totalSpent.formatCurrency())

    return ReceiptSummary(
        receiptId = id,
        storeName = storeName ?: "",
        logoUrl = storeLogoUrl,
        formattedPurchaseDateAndSpend = summaryText,
        pointsEarned = pointsEarned.toInt(),
        status = status,
        rejectedReason = rejectedReason,
        isEditable = (numberEditableDaysRemaining ?: -1) > 0
    )
}
