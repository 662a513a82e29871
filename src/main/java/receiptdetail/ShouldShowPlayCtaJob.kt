/*
 * Returns whether this receipt may show the fetch play CTA, based on its id and whether it came
 * from a physical scan.
 */
package receiptdetail

import com.eldatra.receiptdetail.data.api.models.Source

class ShouldShowPlayCtaJob(private val viewModel: ReceiptDetailViewModel) {
    suspend operator fun invoke() =
        viewModel.showFetchPlayCtaUseCase.isEligibleForReceipt(
            isPhysicalScan = (viewModel.context.source == Source.PHYSICAL_SCAN),
            receiptId = viewModel.receiptId,
        )
}
