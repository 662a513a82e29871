package app.main.presenter

import app.network.requests.ScanEvent.ScanRoundTripEvent
import org.greenrobot.eventbus.EventBus
import app.events4.ScanNavigationEvent
import app.scan.ScanCancellation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class NavigateToScan1(
    private val scope: CoroutineScope,
    private val mainPresenter: MainPresenter,
) {
    suspend operator fun invoke(navigation: ScanNavigationEvent) {

        // Register for the cancellation callback, which cancels this scope
        val callback = ScanCancellation.ScanCancellationCallback {
                // Cancelling the scope stops any work launched in it, including this navigation if
                // still running.
                scope.cancel()
            }
        EventBus.getDefault().register(callback)
        // Unregister once the scope's work ends, so callbacks don't pile up on the global bus
        scope.coroutineContext[Job]?.invokeOnCompletion { EventBus.getDefault().unregister(callback) }

        // Get what we need for navigation.
        val navController = mainPresenter.navController ?: return
        val entryPoint = navigation.entryPoint

        val receiptProcessor = mainPresenter.scanNavigator.receiptProcessorProvider.get()

        // Navigate to scan
        mainPresenter.scanNavigator.execute(
            navController,
            entryPoint,
            ScanRoundTripEvent.ScanFocusEvent(
                receiptProcessor,
                "scan_navigation",
                null,
            ),
        )
    }
}
