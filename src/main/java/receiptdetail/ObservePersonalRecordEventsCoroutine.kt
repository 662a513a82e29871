/*
 * Sends the repository's personal record events through PersonalRecordEventFilter into a collector
 * that updates the CTA view model.
 */
package receiptdetail

internal suspend fun ReceiptDetailViewModel.observePersonalRecordEvents() = receiptDetailRepository.personalRecordEvents().collect(
        PersonalRecordEventFilter(
            PersonalRecordCtaCollector(personalRecordCtaViewModel),
            this,
        ),
    )
