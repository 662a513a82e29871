/*
 * Asks the personal record CTA view model to fetch the CTA for this receipt's id.
 */
package receiptdetail

internal suspend fun ReceiptDetailViewModel.fetchPersonalRecordData() {
    personalRecordCtaViewModel.fetchPersonalRecordCta(receiptId)
}
