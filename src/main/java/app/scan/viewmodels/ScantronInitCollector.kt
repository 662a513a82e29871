/*
 * Wires the view model to three streams, each collected in its own coroutine launched in the given
 * scope: referral-conversion points events, the processor's submission state, and websocket
 * receipt results. It then starts the scan session timer. collect returns right after launching,
 * so the timer starts without waiting on any stream. On a Navigate state it raises a stored
 * success count, cancels the session timer and passes the navigation event to
 * ReceiptSubmissionSuccessHandler on the provider's main context.
 */
package app.scan.viewmodels

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.diagnostics.ReceiptSubmissionState
import app.repos.continuations.PointsActivityRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.lanlevan.lanlevan.models.points.PointsEarnedEventType as ReceiptEventType

/**
 * Starts the collectors and jobs that [ScantronViewModel] runs when it is created.
 */
class ScantronInitCollector(
    private val pointsSource: PointsActivityRepository,
    private val viewModel: ScantronViewModel
) {
    suspend fun collect(scope: CoroutineScope) {
        scope.launch {
            pointsSource.webSocketService.pointsEarned().collect { pointsEvent ->
                viewModel.receiptSubmissionResultsProcessor.apply {
                    // Only REFERRAL_CONVERSION events are kept, and each kept event overwrites
                    // pointsEarnedEvent.
                    pointsEvent
                        .takeIf {
                            it.pointsEarnedEventType == ReceiptEventType.REFERRAL_CONVERSION
                        }?.let {
                            pointsEarnedEvent.value = it
                        }
                }
            }
        }
        scope.launch {
            viewModel.receiptSubmissionResultsProcessor.submissionState.collect { state ->
                when (state) {
                    is ReceiptSubmissionState.Navigate -> {
                        val navEvent = state.navigationEvent
                        viewModel.sharedPreferences.edit {
                            // The read goes to the stored preferences, so it sees the count before
                            // this increment. A missing key counts as 0, so the first success
                            // stores 1.
                            val currentCount = viewModel.sharedPreferences.getInt("SUCCESSFUL_SUBMISSION_COUNT", 0)
                            putInt("SUCCESSFUL_SUBMISSION_COUNT", currentCount + 1)
                        }
                        viewModel.scanSessionTimer.cancel()
                        // Launched separately in viewModelScope, so the handler's suspending work
                        // does not hold up this collector.
                        viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.main()) {
                            ReceiptSubmissionSuccessHandler(navEvent, viewModel).handle()
                        }
                    }

                    is ReceiptSubmissionState.Error -> {
                        viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.main()) {
                            viewModel.onReceiptSubmissionError()
                        }
                    }

                    // (dropped: the Timeout result -> handleScanException(ScanSessionTimeout(0)), no counterpart:
                    // ReceiptSubmissionState has no timeout and the view model no session time-out handler)

                    else -> Unit
                }
            }
        }


        scope.launch {
            viewModel.receiptSubmissionResultsProcessor.receiptRepository
                .webSocketService.receiptResult()
                .collect {
                    viewModel.receiptSubmissionResultsProcessor.apply {
                        // Results for other receipts are ignored, and a null rewardsReceiptStatus
                        // leaves receiptStatus unchanged.
                        if (viewModel.receiptId == it.receiptId) {
                            // Update the receipt status
                            it.rewardsReceiptStatus?.let {
                                receiptStatus.value = it
                            }
                        }
                    }
                }
        }

        // (dropped: launching TimeoutHandlerCoroutine(viewModel) in the view model's scope, no counterpart: the view
        // model has no session time-out handler, timeoutHandler/sessionTimeout/sendEvent exist nowhere)

        viewModel.scanSessionTimer.start()
    }
}
