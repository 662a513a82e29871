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
    val receiptProcessorProvider: Provider<ReceiptProcessor>

    suspend fun execute(navController: NavController, entryPoint: ScanEntryPoint, event: ScanEvent.ScanRoundTripEvent)
}
