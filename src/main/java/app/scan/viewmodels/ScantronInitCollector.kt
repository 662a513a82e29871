package app.scan.viewmodels

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.diagnostics.SubmissionResult
import app.repos.continuations.PointsActivityRepository
import app.scan.ReceiptSubmissionError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import calsavik.ReceiptEventType

/**
 * Starts the collectors and jobs that [ScantronViewModel] runs when it is created.
 */
class ScantronInitCollector(
    private val pointsSource: PointsActivityRepository,
    private val viewModel: ScantronViewModel
) {
    /**
     * Launches four long-running collectors and starts the session timer; returns right after
     * launching them, without waiting for any collector to finish.
     */
    suspend fun collect(scope: CoroutineScope) {
        scope.launch {
            pointsSource.pointsEvents.events().collect { pointsEvent ->
                viewModel.receiptSubmissionResultsProcessor.apply {
                    pointsEvent
                        .takeIf {
                            // Only referral conversions are forwarded; all other points events are
                            // dropped here.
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
                    is SubmissionResult.Success -> {
                        val navEvent = state.navEvent
                        // Read and write sit in one edit block, so a missing key counts from 0 and
                        // the first success stores 1.
                        viewModel.sharedPreferences.edit {
                            val currentCount = viewModel.sharedPreferences.getInt("SUCCESSFUL_SUBMISSION_COUNT", 0)
                            putInt("SUCCESSFUL_SUBMISSION_COUNT", currentCount + 1)
                        }
                        // Cleared before the success handler runs, so the session timer cannot
                        // fire a timeout after a successful submission.
                        viewModel.scanSessionTimer.clear()
                        // Navigation runs in the view model's scope, so it is not tied to the
                        // lifetime of this collector's scope.
                        viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.get()) {
                            ReceiptSubmissionSuccessHandler(navEvent, viewModel).handle()
                        }
                    }

                    is SubmissionResult.Failure -> {
                        viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.get()) {
                            handleSubmissionFailure(viewModel)
                        }
                    }

                    is SubmissionResult.Timeout -> {
                        // A timeout result is reported as a scan session timeout with argument 0
                        // instead of going through the failure handler.
                        viewModel.handleScanException(ReceiptSubmissionError.ScanSessionTimeout(0))
                    }

                    else -> Unit
                }
            }
        }


        scope.launch {
            viewModel.receiptRepository
                .receiptEvents.events()
                .collect {
                    viewModel.receiptSubmissionResultsProcessor.apply {
                        // Events for other receipts are ignored; a null status leaves the current
                        // value unchanged.
                        if (receipt.id == it.receiptId) {
                            // Update the receipt status
                            it.rewardsReceiptStatus?.let {
                                receiptStatus.value = it
                            }
                        }
                    }
                }
        }

        // Started in the view model's scope, not the scope passed in, so it lives as long as the
        // view model.
        viewModel.viewModelScope.launch {
            TimeoutHandlerCoroutine(viewModel)
        }

        viewModel.scanSessionTimer.start()
    }
}
