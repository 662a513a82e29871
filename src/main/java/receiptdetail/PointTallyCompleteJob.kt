/*
 * Hands off to the view model's app review check when invoked.
 */
package receiptdetail

class PointTallyCompleteJob(private val viewModel: ReceiptDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.maybeShowAppReview()
    }
}
