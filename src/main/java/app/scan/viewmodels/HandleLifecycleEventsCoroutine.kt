/*
 * Prepares the intro video by fetching haptic feedback under a time limit when the view model has
 * none, then setting up the player on the main dispatcher. The result is stored on the view model,
 * so a later run skips the fetch once it has succeeded.
 */
package app.scan.viewmodels

import com.eldatra.core.effects.FetchHapticFeedback
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class HandleLifecycleEventsCoroutine(
    private val viewModel: ScanIntroVideoViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        // Loads the haptic feedback once; a timeout is reported and leaves it unset
        if (viewModel.feedback == null) {
            viewModel.feedback =
                withTimeoutOrNull(ScanIntroVideoViewModel.TIMEOUT_MS) {
                    AwaitViewModelCoroutine(viewModel).run()
                } ?: let {
                    val exception =
                        CancellationException(
                            "Failed to download haptics: Coroutine timed out after ${ScanIntroVideoViewModel.TIMEOUT_MS}",
                            TimeoutException(),
                        )

                    viewModel.errorReporter.logError(
                        exception,
                        mapOf("receiptId" to viewModel.receipt.receiptId),
                    )
                    null
                }
        }

        // Player setup starts only after the haptics fetch has finished or timed out.
        withContext(viewModel.dispatcherProvider.main()) {
            InitializeExoPlayerCoroutine(viewModel).run(this)
        }
    }

    private class AwaitViewModelCoroutine(
        private val viewModel: ScanIntroVideoViewModel,
    ) {
        suspend fun run(): FetchHapticFeedback? = viewModel.loadHapticFeedback()
    }
}
