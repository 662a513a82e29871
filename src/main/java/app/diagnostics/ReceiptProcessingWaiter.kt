/*
 * Runs the steps that follow a receipt submission, in a fixed order. It first registers a listener
 * on processingStatusLive, so that a later true value launches offer discovery. It then posts
 * whether the processing wait should be shown. After a wait, it loads the receipt status if none
 * has arrived. After a second wait, it starts rewards polling if processing is explicitly
 * unfinished. Both waits delay by the value that pollingJob yields.
 */
package app.diagnostics

import app.repos.continuations.ReceiptFetch
import app.ui.util.toResourceState
import com.lanlevan.lanlevan.GeckoBundleMapper
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.ShouldWaitForWebSocketEvents
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.ShowReferralBonusOnReceiptDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import remote.flow.getBooleanValue

class ReceiptProcessingWaiter(
    private val viewModel: ReceiptSubmissionResultsProcessor,
    private val receiptId: String
) {
    suspend fun run() {
        viewModel.processingStatusLive.observeForever(PollingStartListener(viewModel, receiptId))

        // The result is true only when both flags are on, first_complete_receipt is true or
        // missing (it defaults to true), and the cached referral code is a non-blank String. For
        // example, a missing code posts false.
        viewModel.isProcessing.postValue(
            viewModel.getBooleanValue(ShouldWaitForWebSocketEvents) && viewModel.getBooleanValue(ShowReferralBonusOnReceiptDetails)
                    && viewModel.receiptRepository.receiptPreferences.sharedPreferences.getBoolean("first_complete_receipt", true)
                    && !(viewModel.referralRepository.cache.get("currentUserReferralCode") as? String).isNullOrBlank()
        )

        // The receipt is fetched only if the status is still null both before and after the wait.
        if (viewModel.receiptStatus.value == null) {
            delay(viewModel.pollingJob.await())
            if (viewModel.receiptStatus.value == null) {
                // The fetch runs on the IO context. On success the returned status is posted, even
                // if it is null. On failure the error is logged with path attributes built from
                // receiptId.
                val receipt = withContext(viewModel.receiptRepository.coroutineContextProvider.ioContext) {
                    ReceiptFetch(viewModel.receiptRepository, receiptId).invoke()
                }

                if (receipt.isSuccess) {
                    viewModel.receiptStatus.postValue(receipt.value?.status)
                } else {
                    viewModel.logResponseError(
                        key = "receipt_submission_error",
                        errorState = receipt.toResourceState(),
                        attributes = GeckoBundleMapper.buildPathAttributes(receiptId, "receiptId", "/receipt/", receiptId)
                    )
                }
            }
        }
        // Polling starts only when processingStatusLive holds false; both null and true do
        // nothing. Polling uses viewModel.receipt.id rather than receiptId.
        delay(viewModel.pollingJob.await())
        when (viewModel.processingStatusLive.value) {
            false -> {
                viewModel.firebaseCrashlyticsFilter.log("polling started from ReceiptProcessedEvent, processing not finished")
                viewModel.pollForRewardsPoints(viewModel.receipt.id)
            }
            else -> Unit
        }
    }

    /**
     * Implements (Boolean) -> Unit so that it can be passed to observeForever. A true value
     * launches DiscoverOffersLambda in the view model's lifecycleScope, and a false value is
     * ignored.
     */
    class PollingStartListener(
        private val viewModel: ReceiptSubmissionResultsProcessor,
        private val receiptId: String
    ) : (Boolean) -> Unit {
        override fun invoke(it: Boolean) {
            when {
                it -> with(viewModel.lifecycleScope) {
                    launch {
                        DiscoverOffersLambda(viewModel, receiptId).invoke()
                    }
                }
            }
        }
    }
}
