/*
 * Reloads the receipt detail on every emission from the clubs CTA state source.
 */
package receiptdetail

class ReceiptEnrollmentsObserver(
    private val viewModel: ReceiptDetailViewModel,
) {
    suspend operator fun invoke() {
        viewModel.clubsCtaRepository.stateFlowSource.flow.collect {
            viewModel.loadDetail()
        }
    }
}
