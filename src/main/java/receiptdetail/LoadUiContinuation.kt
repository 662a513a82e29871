/*
 * Builds the rejected-receipt screen state from the fetched receipt and publishes it to uiState. A
 * missing or non-rejected receipt yields the error state. Otherwise the rejection reason picks
 * counterfeit, old-receipt or general review content, filled in by the view model's title,
 * details, logo and summary helpers.
 */
package receiptdetail

import app.network4.valueOrNull
import app.offers.model.ReceiptState
import app.resources4.StringIds
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import java.time.LocalDateTime
import java.time.ZoneOffset

suspend fun RejectedReceiptDetailViewModel.loadUi() {
        // Awaiting starts the lazy fetch on first use; any later await returns the same result, so
        // this does not fetch again.
        val receipt = receiptDeferred.await().valueOrNull
        val newState = if (receipt != null && receipt.status == ReceiptStatus.REJECTED) {
            val supportCorrectionCutoffDate = receipt.supportCorrectionCutoffDate
            // Counterfeit is checked first and gets a content-only state with no logo or summary;
            // any reason other than counterfeit or old, including null, falls to the general
            // review.
            when {
                receipt.rejectedReason == RejectedReason.COUNTERFEIT ->
                    ReceiptState.FlaggedReceipt.Counterfeit(
                        title = rejectionTitle(receipt),
                        reason = rejectionDetails(receipt)
                    )

                // The manual review button and the view-original button below appear only while
                // the support correction cutoff is later than now in UTC, and a null cutoff hides
                // them. Duplicate-flagged receipts swap the contact-support button for the
                // view-original and mark-not-duplicate buttons.
                receipt.rejectedReason == RejectedReason.OLD ->
                    ReceiptState.FlaggedReceipt.LegacyReceiptReview(
                        storeLogoUrl = findBrandLogo(receipt),
                        storeName = receipt.storeName.takeIf { !it.isNullOrEmpty() }
                            ?: localizationManager.getStringById(StringIds.unknown_store_name),
                        dateAndTotal = formatReceiptSummary(receipt),
                        title = rejectionTitle(receipt),
                        reason = rejectionDetails(receipt),
                        displayRequestManualReviewButton = supportCorrectionCutoffDate?.isAfter(LocalDateTime.now(ZoneOffset.UTC))
                            ?: false,
                    )

                else ->
                    ReceiptState.FlaggedReceipt.OtherReceiptReview(
                        title = rejectionTitle(receipt),
                        storeLogoUrl = findBrandLogo(receipt),
                        storeName = receipt.storeName.takeIf { !it.isNullOrEmpty() }
                            ?: localizationManager.getStringById(StringIds.unknown_store_name),
                        dateAndTotal = formatReceiptSummary(receipt),
                        reason = rejectionDetails(receipt),
                        displayContactSupportButton = !receipt.isDuplicateReceipt,
                        displayViewOriginalReceiptButton = receipt.isDuplicateReceipt &&
                            supportCorrectionCutoffDate?.isAfter(LocalDateTime.now(ZoneOffset.UTC))
                            ?: false,
                        displayMarkReceiptAsNotDuplicateButton = receipt.isDuplicateReceipt,
                    )
            }
        } else {
            ReceiptState.ErrorState
        }
        // A single write at the end means collectors move straight from loading to the final
        // state.
        uiState.value = newState
    }
