package app.receipt.analytics

import androidx.navigation.NavController
import app.network.requests.ScanEvent
import com.lanlevan.lanlevan.events.ScanEntryPoint
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import javax.inject.Provider

/**
 * Opens the scan flow (MainPresenter.scanNavigator; NavigateToScan1 takes a fresh receipt processor
 * from [receiptProcessorProvider] and hands the round-trip event to [execute]).
 */
interface ReceiptScanUseCase {
    /**
     * A provider rather than a processor, so each get can yield a different recognizer for each
     * scan.
     */
    val receiptProcessorProvider: Provider<ReceiptProcessor>

    /** [entryPoint] is null when the scan event names none (ScanNavigationEvent(null): the nav bar's scan button). */
    suspend fun execute(navController: NavController, entryPoint: ScanEntryPoint?, event: ScanEvent.ScanRoundTripEvent)
}
