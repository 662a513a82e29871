/*
 * Asks the refresh user use case for a non-forced user refresh.
 */
package receiptdetail

class RefreshUserJob(private val viewModel: ReceiptDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.refreshUserUseCase(force = false)
    }
}
