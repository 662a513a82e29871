/*
 * Takes one scanned receipt from image merge through submission to the receipt OCR service, then
 * polls the receipt until it leaves a processing state and publishes the outcome. submitReceipt
 * merges the images once through focrRepository. It then either posts a merchant-confirmation
 * navigation or passes the merged data to submitToFocr. After a successful submit, submitToFocr
 * records the receipt id, resets the poll counter and starts pollForReceiptChanges, either at once
 * or on each non-null receiptStatus value. Polling reschedules itself in lifecycleScope a bounded
 * number of times, then posts GoToReceiptDetailsEvent, refreshes Discover, records analytics and
 * sets submissionState to Navigate. The calls share pollAttempts, mergeResult, receiptImages,
 * isPolling and the companion flag isSubmitInProgress, which every instance shares.
 */
package app.diagnostics

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.ShouldWaitForWebSocketEvents
import com.lanlevan.lanlevan.models.points.PointsEarnedEvent
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import app.events4.GoToReceiptDetailsEvent
import app.events4.PerformNavigationDirectionsEvent
import app.network.requests.FocrMergeImagesEvent
import app.network.requests.FocrSubmitEvent
import app.network.requests.ReceiptAnalyticsEvent
import app.network.requests.ReceiptErrorEvent
import app.network.requests.ReceiptScanEvent
import app.network.requests.ReceiptTimingEvent
import app.network.requests.ScanEvent
import app.scan.ReceiptProcessedStatusEvent
import app.collection.DiscoverSection
import app.network4.valueOrNull
import app.ralrovex.FocrMergeImageResponse
import app.ralrovex.UnmergedFocrImage
import focr.DefaultFocrRepository
import app.environment.DataState
import app.analytics.FirebaseCrashlyticsFilter
import app.receipt.analytics.AnalyticsHandlerHolder as ReceiptAnalyticsHelper
import app.websocket.events2.FlagsProvider
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import com.lanlevan.lanlevan.models.points.PointsEarnedEventType as PointsEventType
import userapi.UserRepository
import app.repos.continuations.ReceiptRepository
import app.repos.continuations.CalsaVikStore
import app.repos.continuations.ReferralRepository
import discover.refresh.RefreshDiscoverUseCase
import discover.refresh.RefreshCarouselIfNotActiveUseCase
import remote.flow.getBooleanWithTimeout
import org.greenrobot.eventbus.EventBus
import app.apiHelper.ApiResult
import scan.FocrVersion
import scan.ReceiptScanResults
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import semaphores.SemaphoreRepository
import semaphores.PromptSemaphoreProvider
import semaphores.isEnabled as isSemaphoreEnabled
import app.discover.semaphores.DiscoverRefreshSemaphore
import app.listeners.ResultListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File

/**
 * One instance serves one receipt response; the receipt id and processor are fixed at construction
 * and tag every scan, timing and error event it emits.
 */
class ReceiptSubmissionResultsProcessor(
    private val receipt: ReceiptSubmissionResponse,
    internal val receiptRepository: ReceiptRepository,
    private val context: Context,
    private val lifecycleScope: CoroutineScope,
    private val eventBus: EventBus,
    private val pointsReceiptsRepository: CalsaVikStore,
    private val userRepository: UserRepository,
    private val receiptAnalyticsHelper: ReceiptAnalyticsHelper,
    private val sharedPreferences: SharedPreferences,
    internal val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
    override val remoteConfig: RemoteConfig,
    override val semaphores: SemaphoreRepository,
    private val referralRepository: ReferralRepository,
    focrRepository: DefaultFocrRepository,
    private val analyticsEventHandler: ResultListener,
    private val postScanNavigator: CrashReportingDependencies,
    getCurrentFocrVersion: FlagsProvider,
    private val refreshDiscover: RefreshDiscoverUseCase,
    private val refreshCarouselIfNotActiveUseCase: RefreshCarouselIfNotActiveUseCase
) : PromptSemaphoreProvider, RemoteConfigProvider {
    private val focrRepository: DefaultFocrRepository = focrRepository

    /**
     * The error path and the still-processing path both increment this counter, and both stop
     * rescheduling once it reaches 5; submitToFocr resets it to 0 after each successful submit.
     */
    private var pollAttempts = 0
    /**
     * Set only by a successful merge; while it is non-null, submitReceipt skips merging, and the
     * service submit in submitReceipt runs only when it is non-null.
     */
    internal var mergeResult: FocrMergeImageResponse? = null

    /**
     * When true, pollForReceiptChanges also reports missing-merchant analytics for FINISHED,
     * FLAGGED and REJECTED receipts.
     */
    var isProcessing = false
    /**
     * Guards only the fetch itself: it is cleared as soon as fetchReceipt returns, so a second
     * call is rejected only while a fetch is in flight.
     */
    private var isPolling = false

    private val focrVersion = FocrVersion.V3

    /**
     * Starts as Idle and later becomes Error, AlreadySubmitted or Navigate, depending on which
     * terminal path a submit or poll takes.
     */
    val submissionState = MutableStateFlow<ReceiptSubmissionState>(ReceiptSubmissionState.Idle)
    /**
     * Holds the last list passed to submitReceipt. List equality compares ByteArray elements by
     * reference, so passing the same list again counts as unchanged, but freshly copied arrays
     * count as changed.
     */
    internal var receiptImages: List<ByteArray> = emptyList()

    val isProcessingLive = MutableLiveData(false)
    /**
     * Filled by the collector launched at construction and read by the referral check during
     * polling.
     */
    val pointsEarnedEvent = MutableLiveData<PointsEarnedEvent?>(null)
    /**
     * When the websocket wait flag is on, each non-null value written here starts a poll.
     */
    val receiptStatus = MutableLiveData<ReceiptStatus?>(null)

    private val receiptProcessor: ReceiptProcessor =
        receipt.receiptProcessor ?: ReceiptProcessor.FOCR_SERVICE
    private val receiptId: String = receipt.id

    internal val scanSubmitEvent = ReceiptScanEvent.Scan.Submit(receiptProcessor, "scan_submit", receiptId)
    internal val missingMerchantEvent = ReceiptScanEvent.Scan.MissingMerchant(receiptProcessor, "missing_merchant", receiptId)
    private val rcsPollEvent = ReceiptScanEvent.Poll.Rcs(receiptProcessor, "rcs_poll", receiptId)
    private val focrMergeEvent = FocrMergeImagesEvent(receiptProcessor, "focr_merge_images", receiptId)

    /**
     * Exposes isProcessingLive unchanged as a read-only LiveData.
     */
    val processingStatusLive = isProcessingLive.map {
        it
    }

    /**
     * Runs from construction for as long as lifecycleScope lives, copying each points-earned event
     * for this receipt into pointsEarnedEvent; it fetches nothing itself.
     */
    private val pollingJob: Job = lifecycleScope.launch {
        pointsReceiptsRepository.pointsEarnedEvents(receiptId).collect { event ->
            pointsEarnedEvent.value = event
        }
    }

    /**
     * Fetches the receipt once and either reschedules itself or finishes the flow. Rescheduled
     * calls use the default argument, so each poll starts a new ProcessPoints event.
     */
    @SuppressLint("SimpleDateFormat")
    suspend fun pollForReceiptChanges(
        receiptId: String,
        event: ReceiptScanEvent = ReceiptScanEvent.ProcessPoints(receiptProcessor, "rewards_process_points", receiptId)
    ) {
        if (isPolling) return

        isPolling = true

        event.start()

        val response = receiptRepository.fetchReceipt(receiptId)

        isPolling = false
        // Any non-status response ends in Error, but only an ErrorState is logged and retried.
        // Once retries run out, that path clears the submit flag and refreshes Discover first.
        if (response !is DataState.StatusState<*>) {
            if (response is DataState.ErrorState<*>) {
                logResponseError(
                    eventName = "receipt_image_poll_error",
                    response = response,
                    endpoint = "/receipt/${receiptId}"
                )
                println("response.isSuccessful")
                // Pre-increment: from 0, errors reschedule while the counter becomes 1 to 4, and
                // the error that brings it to 5 falls through to the Error state.
                if (++pollAttempts < 5) {
                    // The retry runs as a new coroutine and this call returns at once; isPolling
                    // is already false, so the retry can enter.
                    lifecycleScope.launch {
                        pollForReceiptChanges(receiptId)
                    }
                    return
                }
                isSubmitInProgress = false
                if (isSemaphoreEnabled(DiscoverRefreshSemaphore)) {
                    val setOfDiscoverSections = setOf(DiscoverSection.OFFERS, DiscoverSection.BRANDS, DiscoverSection.BRAND_CATEGORIES, DiscoverSection.COLLECTIONS, DiscoverSection.STREAK, DiscoverSection.CLUBS)
                    val carouselState = refreshCarouselIfNotActiveUseCase.getCarouselState(null)
                    refreshDiscover.invoke(carouselState, setOfDiscoverSections)
                } else {
                    val carouselState = refreshCarouselIfNotActiveUseCase.getCarouselState(null)
                    refreshDiscover.invoke(carouselState)
                }
            }
            submissionState.value = ReceiptSubmissionState.Error
            return
        }
        println("response.isSuccessful")
        // A status response can still lack data; status is then null, and the string "null" is
        // passed to both stop calls.
        val rewardReceipt = response.valueOrNull
        val status = rewardReceipt?.status
        rcsPollEvent.stop(status.toString())
        event.stop(status.toString())

        // Keep polling while the receipt is still being processed
        if (status == ReceiptStatus.PROCESSING || status == ReceiptStatus.PENDING) {
            // At 5 attempts, a receipt that is still PROCESSING or PENDING falls through and is
            // finished like a final one, including navigation.
            if (pollAttempts < 5) {
                pollAttempts = pollAttempts + 1
                lifecycleScope.launch {
                    pollForReceiptChanges(receiptId)
                }
                return
            }
        }

        // The referral status is refreshed only for referral-conversion events with a known user.
        // (dropped: the "carries no reward details" check, no counterpart: PointsEarnedEvent has no reward details)
        run {
            // Depends on the collector having already delivered an event; with no event yet, no
            // referral refresh happens.
            val userId = userRepository.getUserId()
            val eventType = pointsEarnedEvent.value?.pointsEarnedEventType
            if (userId != null && eventType != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    when (eventType) {
                        PointsEventType.REFERRAL_CONVERSION -> referralRepository.refreshReferralStatus(userId, receiptId)
                        else -> Unit
                    }
                }
            }
        }

        // These events use the receipt's raw processor, which may be null, rather than the
        // FOCR_SERVICE fallback in receiptProcessor.
        if (isProcessing) {
            when (rewardReceipt?.status) {
                ReceiptStatus.FINISHED -> {
                    val scanEvent = ReceiptAnalyticsEvent(
                        "missing_merchant_success",
                        receipt.receiptProcessor,
                        focrVersion,
                        receipt.id,
                        null
                    )
                    analyticsEventHandler.onFinished(scanEvent)
                }
                ReceiptStatus.FLAGGED -> {
                    val scanEvent2 = ReceiptAnalyticsEvent(
                        "missing_merchant_flagged",
                        receipt.receiptProcessor,
                        focrVersion,
                        receipt.id,
                        null
                    )
                    analyticsEventHandler.onFinished(scanEvent2)
                }
                ReceiptStatus.REJECTED -> {
                    val rejectionParams = mapOf("reject_reason" to rewardReceipt?.rejectedReason)
                    val rejectedEvent = ReceiptAnalyticsEvent(
                        "missing_merchant_rejected",
                        receipt.receiptProcessor,
                        focrVersion,
                        receiptId,
                        rejectionParams
                    )
                    analyticsEventHandler.onFinished(rejectedEvent)
                }
                else -> {}
            }
        }

        // Posted for every status response, even one without receipt data, because the null check
        // on the data comes later.
        val uiEvent = GoToReceiptDetailsEvent()
        eventBus.post(uiEvent)
        if (isSemaphoreEnabled(DiscoverRefreshSemaphore)) {
            val carouselState = refreshCarouselIfNotActiveUseCase.getCarouselState(null)
            val setOfDiscoverSections = setOf(DiscoverSection.OFFERS, DiscoverSection.BRANDS, DiscoverSection.BRAND_CATEGORIES, DiscoverSection.COLLECTIONS, DiscoverSection.STREAK, DiscoverSection.CLUBS)
            refreshDiscover.invoke(carouselState, setOfDiscoverSections)
        } else {
            val carouselState = refreshCarouselIfNotActiveUseCase.getCarouselState(null)
            refreshDiscover.invoke(carouselState)
        }

        // Without receipt data the method stops here: submissionState keeps its value and
        // isSubmitInProgress stays set.
        val submittedReceipt = response.valueOrNull ?: return
        isSubmitInProgress = false
        scanSubmitEvent.stop(status.toString())
        // Storing the id makes a later submitReceipt call for this receipt end as
        // AlreadySubmitted.
        sharedPreferences.edit().putString("last_submitted_receipt_id", submittedReceipt.id).apply()
        val navigationEvent = postScanNavigator.navigationEventFor(submittedReceipt)
        submissionState.value = ReceiptSubmissionState.Navigate(navigationEvent)

        when (submittedReceipt.status) {
            ReceiptStatus.FINISHED -> {
                receiptRepository.finishedReceiptListener.onReceiptFinished()
                val finishedCount = sharedPreferences.getInt("finished_receipt_count", 0)
                // A stored count of 3 becomes 4; with no stored value it starts from 0, so it
                // becomes 1.
                sharedPreferences.edit().putInt("finished_receipt_count", finishedCount + 1).apply()
                val user = userRepository.getUserFromDb()
                receiptAnalyticsHelper.analyticsRecorder.onFinished(ReceiptProcessedStatusEvent.ReceiptProcessedStatusComplete(submittedReceipt, user?.getPointsAvailable(), focrVersion))
            }
            ReceiptStatus.REJECTED -> {
                val user = userRepository.getUserFromDb()
                receiptAnalyticsHelper.analyticsRecorder.onFinished(ReceiptProcessedStatusEvent.ReceiptProcessedStatusRejected(submittedReceipt, user?.getPointsAvailable(), focrVersion))
            }
            else -> {}
        }
    }

    /**
     * Sends one error analytics event. For an ApiErrorState with status 418 the message is
     * replaced by a fixed label; any other error keeps its own message and, if it is not an
     * ApiErrorState, reports a null HTTP status.
     */
    fun <T> logResponseError(
        eventName: String,
        response: DataState<T>,
        endpoint: String
    ) {
        val httpError = response as? DataState.ErrorState.ApiErrorState
        // The backend reports its timeouts with status 418
        val message = if (httpError != null && httpError.httpStatus == 418) "backend_timeout_failure" else response.message
        val errorEvent = ReceiptErrorEvent(
            eventName,
            this.receipt.receiptProcessor,
            focrVersion,
            this.receipt.id,
            message,
            httpError?.httpStatus,
            endpoint
        )
        analyticsEventHandler.onFinished(errorEvent)
    }

    companion object {
        /**
         * Shared by all instances. submitReceipt sets it, and each terminal path clears it:
         * already submitted, merge or submit error, exhausted retries, or navigation.
         */
        var isSubmitInProgress = false
    }

    /**
     * Order matters: the duplicate check runs before any network call, and the merge runs before
     * the merchant check, which reads the merge result.
     */
    suspend fun submitReceipt(
        scanResults: ReceiptScanResults,
        list: List<ByteArray>,
        ocrResult: List<UnmergedFocrImage>
    ) {
        scanSubmitEvent.start()
        isSubmitInProgress = true

        // Compared before overwriting so the merge and merchant checks see whether this call
        // brought new images.
        val imagesChanged = receiptImages != list
        receiptImages = list

        val receiptIdLastSubmitted = sharedPreferences.getString("last_submitted_receipt_id", "")
        // The id is stored after each successful submit, so a match means this receipt was already
        // sent and nothing is repeated.
        if (receiptIdLastSubmitted.equals(receipt.id, ignoreCase = true)) {
            submissionState.value = ReceiptSubmissionState.AlreadySubmitted
            isSubmitInProgress = false
            scanSubmitEvent.cancel()
            return
        }

        // Merge the images only once per set of scanned images
        if (mergeResult == null && imagesChanged) {
            focrMergeEvent.start()
            val mergeStartTime = System.currentTimeMillis()
            val mergeResponse = focrRepository.mergeImages(receiptId, ocrResult)
            val mergeEndTime = System.currentTimeMillis()
            val timingEvent = ReceiptTimingEvent("receipt_focrv3_merge_response_time", receiptProcessor, focrVersion, receiptId, mergeStartTime, mergeEndTime)
            analyticsEventHandler.onFinished(timingEvent)
            // A merge response that is neither data nor error leaves mergeResult null; no prompt
            // and no submit follow, and the submit flag stays set.
            if (mergeResponse is DataState.StatusState.WithDataState) {
                mergeResult = mergeResponse.data
            } else if (mergeResponse is DataState.ErrorState<*>) {
                val mergeError = "receipt_merge_error"
                logResponseError(
                    eventName = mergeError,
                    response = mergeResponse,
                    endpoint = "focr/merge/v1/${receiptId}"
                )
                submissionState.value = ReceiptSubmissionState.Error
                firebaseCrashlyticsFilter.log("Error merging receipt")
                isSubmitInProgress = false
                scanSubmitEvent.cancel()
                focrMergeEvent.stop()
                return
            }
            focrMergeEvent.stop()
        }

        // Needs imagesChanged, so a first call with list A posts the confirmation dialog, and a
        // repeat call with the same A skips the prompt and submits the stored merge data.
        val hasNoMerchant = mergeResult?.shouldPromptStoreNameConfirmation == true && imagesChanged
        // Prefers the merchant name from the merge and falls back to the name from the local scan.
        val merchantName = mergeResult?.storeName ?: scanResults.scanResults.storeName
        if (hasNoMerchant) {
            scanSubmitEvent.cancel()
            missingMerchantEvent.start()
            val confirmationDialog = NavGraphMainDirections.missingMerchantDialogAction(receiptId, merchantName)
            eventBus.post(PerformNavigationDirectionsEvent(confirmationDialog))
        } else {
            // An empty image list is only logged; submission still goes ahead whenever a merge
            // result exists.
            if (list.isEmpty()) {
                firebaseCrashlyticsFilter.log("Error retrieving images from receipt scan")
            }
            mergeResult?.let {
                submitToFocr(it.mergedBackendData)
            }
        }
    }

    /**
     * Also callable directly with a description, for example after merchant confirmation; the
     * submit goes out only while mergeResult-derived data is passed in.
     */
    suspend fun submitToFocr(
        focrImages: String,
        description: String? = null,
        event: ReceiptScanEvent = FocrSubmitEvent(receiptProcessor, "focr_submit_receipt", receiptId)
    ) {
        event.start()

        val startTime = System.currentTimeMillis()
        val ocrResponse = focrRepository.submitReceipt(receiptId, focrImages, description)
        val endTime = System.currentTimeMillis()
        // Stopped before the outcome is known, so this event covers only the network call's
        // duration.
        event.stop()

        val timingEvent = ReceiptTimingEvent("receipt_focrv3_submission_response_time", receiptProcessor, focrVersion, receiptId, startTime, endTime)
        analyticsEventHandler.onFinished(timingEvent)

        // (dropped: receiptRepository.invalidateReceipts(setOf(receiptId)), no counterpart: the repository keeps no receipt cache)

        if (ocrResponse is DataState.StatusState<*>) {
            // Saved before polling starts, so a rescan of this receipt is treated as already
            // submitted even while it is still processing.
            sharedPreferences.edit().putString("last_submitted_receipt_id", receiptId).apply()
            pollAttempts = 0
            rcsPollEvent.start()
            // The remote flag picks the trigger. If it is on, an observer added on the main thread
            // starts a poll for every non-null receiptStatus, and isPolling drops overlapping
            // ones. If it is off, polling starts at once.
            if (ShouldWaitForWebSocketEvents.getBooleanWithTimeout() as Boolean) {
                val submittedReceiptId = receipt.id
                lifecycleScope.launch(Dispatchers.Main) {
                    receiptStatus.observeForever { status ->
                        if (status != null) {
                            lifecycleScope.launch {
                                pollForReceiptChanges(submittedReceiptId)
                            }
                        }
                    }
                }
            } else {
                firebaseCrashlyticsFilter.log("polling started from physical receipt scan")
                val submittedReceiptId = receipt.id
                lifecycleScope.launch {
                    pollForReceiptChanges(submittedReceiptId)
                }
            }
            // Scanned images are no longer needed once the receipt is submitted
            val cachePath = "${context.filesDir.absolutePath}/cached/"
            val file = File(cachePath)
            // Only direct entries of the cached directory are deleted; File.delete does not remove
            // a subdirectory that still has contents.
            when (file.isDirectory) {
                true -> {
                    val fileNames = file.list()
                    when (fileNames != null) {
                        true -> {
                            for (fileName: String in fileNames) {
                                File(file, fileName).delete()
                            }
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        } else if (ocrResponse is DataState.ErrorState<*>) {
            val submitError = "receipt_submission_error"
            logResponseError(
                eventName = submitError,
                response = ocrResponse,
                endpoint = "focr/submit/v1/receipt/${receiptId}"
            )
            submissionState.value = ReceiptSubmissionState.Error
            firebaseCrashlyticsFilter.log("Error uploading receipt.")
            isSubmitInProgress = false
            scanSubmitEvent.cancel()
        }
    }

    /**
     * Lets callers build an instance for a given receipt response with a lambda, since it has a
     * single abstract method.
     */
    fun interface ReceiptProcessorFactoryContract {
        fun create(receipt: ReceiptSubmissionResponse): ReceiptSubmissionResultsProcessor
    }
}
