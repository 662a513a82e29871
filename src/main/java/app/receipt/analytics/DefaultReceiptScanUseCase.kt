package app.receipt.analytics

import android.content.SharedPreferences
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.analytics.FirebaseCrashlyticsFilter
import app.collection.ErrorStateType
import app.environment.DataState
import app.events4.DisplayErrorBottomSheetEvent
import app.infra.ErrorReporter
import app.network.requests.ScanEvent
import app.repos.continuations.ReceiptRepository
import app.resources.Drawables
import app.resources4.StringIds
import app.scan.ReceiptSubmissionError.ReceiptCreationError
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.events.ScanEntryPoint
import com.lanlevan.lanlevan.models.ErrorStateData
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import java.util.UUID
import javax.inject.Provider
import localization.FetchLocalizationManager
import org.greenrobot.eventbus.EventBus

/**
 * Opens the scan flow (ScanNavigator's navigateToScantronFragment, on the current classes): times the round trip on the
 * event, creates the receipt, then opens the scan intro video until the user has seen it, else the scanner, popping the
 * receipt detail screen. A failed creation shows the server error sheet instead. Each scan gets the recognizer the
 * receipt repository picks (its semaphore).
 */
class DefaultReceiptScanUseCase(
    private val receiptRepository: ReceiptRepository,
    private val sharedPreferences: SharedPreferences,
    private val eventBus: EventBus,
    private val errorHandlingUtils: ErrorReporter,
    private val fetchLocalizationManager: FetchLocalizationManager,
    private val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
) : ReceiptScanUseCase {
    /**
     * A Provider, so each get asks the repository again instead of reusing one recognizer.
     */
    override val receiptProcessorProvider: Provider<ReceiptProcessor> = Provider { receiptRepository.getReceiptRecognizer() }

    override suspend fun execute(navController: NavController, entryPoint: ScanEntryPoint?, event: ScanEvent.ScanRoundTripEvent) {
        // The timer starts before the creation call, so the round trip includes the network
        // request.
        event.start(emptyArray(), false)
        // On failure the error sheet is already posted; nothing navigates and stop is not reached.
        val receipt = createReceipt() ?: return
        // A missing flag counts as not seen, so the intro video opens until the flag is stored as
        // true.
        val directions = if (sharedPreferences.getBoolean("user_viewed_scan_intro_video", false)) {
            NavGraphMainDirections.scantronComposeAction(receipt)
        } else {
            NavGraphMainDirections.scanIntroVideoAction(receipt)
        }
        // Popping the receipt detail screen inclusively means back from the scan screens skips it.
        navController.navigate(directions, navOptions { popUpTo(R.id.receiptDetailFragment) { inclusive = true } })
        // Stop runs only after the navigate call has returned.
        event.stop()
    }

    /** The new receipt, or null after showing the error sheet; only unknown and parse failures are reported. */
    private suspend fun createReceipt(): ReceiptSubmissionResponse? {
        // Passed to createReceipt as stored; false when the key was never written.
        val isReceiptError = sharedPreferences.getBoolean("receipt_creation_error", false)
        // Each attempt sends a new random UUID.
        return when (val result = receiptRepository.createReceipt(isReceiptError, UUID.randomUUID().toString(), true)) {
            is DataState.StatusState.WithDataState -> result.data
            is DataState.ErrorState.UnknownErrorState, is DataState.ErrorState.DeserializationErrorState -> {
                val error = ReceiptCreationError(result.message)
                errorHandlingUtils.reportError(error, null)
                showReceiptError(error)
                null
            }
            else -> {
                // Every other failure shows the same sheet but is not reported.
                showReceiptError(ReceiptCreationError(result.message))
                null
            }
        }
    }

    private fun showReceiptError(error: ReceiptCreationError) {
        // The message is logged for every failure kind before the sheet event is posted.
        firebaseCrashlyticsFilter.log(error.errorMessage)
        eventBus.post(DisplayErrorBottomSheetEvent(ErrorStateData(
            errorStateType = ErrorStateType.SERVER_ERROR,
            imageResource = Drawables.ic_broken_light_bulb,
            primaryText = fetchLocalizationManager.getStringById(StringIds.uh_oh),
            secondaryText = fetchLocalizationManager.getStringById(StringIds.error_receipt_prepare_v2),
            primaryButtonText = fetchLocalizationManager.getStringById(StringIds.fetch_ok),
        )))
    }
}
