/*
 * Creates a new receipt through the repository and sends the user into the scan flow for it.
 * navigateToScantronFragment starts the camera, calls createReceipt, chooses between the intro
 * video screen and the scan options screen, and navigates on the main context. createReceipt turns
 * each failure into an error bottom sheet posted on the event bus and returns null, which stops
 * the navigation. Both the failure path and the navigation path post
 * ScanCancellation.Started(false) to the event bus.
 */
package app.receipt.analytics

import androidx.navigation.NavController
import app.environment.DataState
import app.scan.ReceiptSubmissionError.ReceiptCreationError
import app.scan2.ScanRepository
import app.listeners.ResultListener
import app.events4.DisplayErrorBottomSheetEvent
import app.repos.continuations.ReceiptRepository
import app.resources.Drawables
import app.receipt.ReceiptDetailRepository
import app.collection.ErrorStateType
import app.errors.ErrorDismissAction
import app.scan.viewmodels.ScanMode
import app.network.requests.ScanEvent
import app.scan.semaphores.ScanSemaphore
import app.scan.state.ScanCancellation
import app.semaphores.isSemaphoreEnabled
import app.navigation.NavTransition
import app.navigation.navOptionsBuilder
import app.resources4.StringIds
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.models.ErrorStateData
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import com.lanlevan.lanlevan.R.id as ViewIds
import analytics2.AnalyticsEvent
import app.analytics.FirebaseCrashlyticsFilter
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import localization.FetchLocalizationManager
import app.welbemex.EventBus
import java.util.UUID
import kotlinx.coroutines.withContext

class ScanNavigator(
    private val scanRepository: ScanRepository,
    private val eventBus: EventBus,
    private val receiptRepository: ReceiptRepository,
    private val errorHandlingUtils: ErrorReporter,
    private val fetchLocalizationManager: FetchLocalizationManager,
    private val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
    private val analyticsEventHandler: ResultListener,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val receiptDetailRepository: ReceiptDetailRepository
) {

    suspend fun createReceipt(): ReceiptSubmissionResponse? {
        // The stored flag is false when absent and becomes the first argument of the repository
        // call, which also gets a fresh random UUID string on every call.
        val isReceiptError = scanRepository.sharedPreferences.getBoolean("receipt_creation_error", false)

        return when (val receiptCreationResult =
            receiptRepository.createReceipt(isReceiptError, UUID.randomUUID().toString(), true)) {
            is DataState.ErrorState.UnknownErrorState, is DataState.ErrorState.DeserializationErrorState -> {
                // Only unknown and deserialization errors go to the error reporter; any other
                // non-success state, handled below, is shown to the user without being reported.
                val error = ReceiptCreationError(receiptCreationResult.message)
                errorHandlingUtils.reportError(error, null)
                showReceiptError(error)
                null
            }
            is DataState.SuccessState.WithDataState -> receiptCreationResult.data
            else -> {
                // Reached by any state other than those two error types and a success with data,
                // so the caller still gets null and the error sheet appears.
                showReceiptError(ReceiptCreationError(receiptCreationResult.message))
                null
            }

        }

    }

    suspend fun navigateToScantronFragment(
        navController: NavController,
        scanMode: ScanMode?,
        scanCameraOperations: ScanEvent
    ) {
        scanCameraOperations.startCamera(emptyArray(), false)

        // A null scanMode counts as not multiple, so the current receipt is marked as seen before
        // a new one is created.
        if (scanMode != ScanMode.SCAN_MULTIPLE) {
            receiptDetailRepository.markReceiptAsSeen()
        }

        // A null result means the error sheet has already been posted, so nothing below runs,
        // including stopCamera.
        val currentReceiptCreationResult = createReceipt() ?: return

        if (scanMode == ScanMode.SCAN_MULTIPLE) {
            // Only multi-scan mode logs the newly created receipt's id.
            analyticsEventHandler.handle(AnalyticsEvent("snap_another_receipt_created", mapOfNotNull("new_receipt_ID" to currentReceiptCreationResult.id)))
        }
        val userHasViewedScanVideo =
            scanRepository.sharedPreferences.getBoolean("user_viewed_scan_intro_video", false)

        // Either condition skips the intro video: for example, a user who has not viewed it but
        // has the semaphore enabled still goes to scan options; the intro video opens only when
        // both are false.
        val navDirections = if (userHasViewedScanVideo ||
            scanRepository.semaphoreStorage.isSemaphoreEnabled(ScanSemaphore.ScanIntroVideoDisabled)
        ) {
            NavGraphMainDirections.scanOptionsAction(currentReceiptCreationResult)
        } else {
            NavGraphMainDirections.scanIntroVideoAction(currentReceiptCreationResult)
        }

        eventBus.post(ScanCancellation.Started(false))
        // NavController must be driven from the main thread, so the navigation is switched onto
        // the main context.
        withContext(coroutineContextProvider.mainContext()) {
            // pops back to (and including) the receipt detail screen while navigating
            val navOptionsBuilder = navOptionsBuilder(NavTransition.DEFAULT)
            navOptionsBuilder.setPopUpTo(ViewIds.receiptDetailFragment, true)
            navController.navigate(navDirections, navOptionsBuilder.build())
        }

        // Runs only after the navigation on the main context has returned.
        scanCameraOperations.stopCamera()

    }

    /**
     * Does not report the error itself, so createReceipt calls the error reporter first for the
     * cases that need reporting.
     */
    private fun showReceiptError(receiptCreationError: ReceiptCreationError) {
        eventBus.post(ScanCancellation.Started(false))
        firebaseCrashlyticsFilter.log(receiptCreationError.errorMessage)
        val errorData = ErrorStateData(
            errorStateType = ErrorStateType.SERVER_ERROR,
            imageResource = Drawables.ic_broken_light_bulb,
            primaryText = fetchLocalizationManager.getString(StringIds.uh_oh),
            secondaryText = fetchLocalizationManager.getString(StringIds.error_receipt_prepare_v2),
            primaryButtonText = fetchLocalizationManager.getString(StringIds.fetch_ok),
            primaryButtonAction = ErrorDismissAction()
        )

        // The sheet itself is left to whatever subscribes to this event on the bus.
        eventBus.post(DisplayErrorBottomSheetEvent(data = errorData))

    }


}
