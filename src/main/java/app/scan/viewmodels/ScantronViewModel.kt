/*
 * Drives the receipt scan screen: it turns camera, recognizer and gesture callbacks into flow
 * state and analytics, and hands finished scans to a submission processor. The raw inputs are
 * mutable state flows: snap button, submit zone, drag offset, found fields, tool tip, photo count
 * and the capture flag. The second init derives coaching, pulse and readiness flags from them and
 * merges everything into one uiState. A capture starts in onTakePicture, passes through the
 * picture and confirmation callbacks, and ends in onPreliminaryResults or in one of the error
 * callbacks. Dragging the snap button into the submit zone, or the accessibility path, sets the
 * submitting states and runs the screen's submit callback.
 */
package app.scan.viewmodels

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsFilter
import app.diagnostics.ReceiptSubmissionResultsProcessor
import app.events.AlertDialogEvent
import app.events4.UiEvent
import app.events4.DisplayErrorBottomSheetEvent
import app.collection.ErrorStateType
import app.list.NoOpPlayerComponent
import app.resources.Drawables
import app.resources4.StringIds
import com.lanlevan.lanlevan.models.ErrorStateData
import app.haptic.HapticController
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.friends.SendGeoDataUseCase
import app.listeners.ResultListener
import app.network.requests.ReceiptAnalyticsEvent
import app.ralrovex.FocrReceiptImageResponse
import app.ralrovex.ImageSource
import app.ralrovex.UnmergedFocrImage
import com.eldatra.data.scan.api.models.fetch.FetchScanResults
import app.receipt.ReceiptDetection
import app.repos.continuations.PointsActivityRepository
import app.report.CoroutineUtils
import app.scan.state.IndicatorBarUiState
import app.scan.state.ScanDebugState
import app.scan.state.ScantronState
import app.scan.state.SnapButtonState
import app.scan.state.SubmissionCoachingState
import app.scan.state.SubmitZoneState
import app.scan.state.TipText
import app.ui.coroutines.CoroutineContextOwner
import com.eldatra.data.receipt.api.models.RewardReceipt
import app.environment.Environment
import app.urls.UrlManager
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.SubmissionCoachingMaxViews
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.SubmissionCoachingMinimumSnaps
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.SubmitAnywayToolTipMinimumSnaps
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import com.lanlevan.lanlevan.scan.events.ScantronException
import com.lanlevan.lanlevan.scan.metrics.ScanTimer
import com.lanlevan.lanlevan.utils.CoachmarkType
import dailyreward.DailyRewardScanButtonUseCase
import flowutils.combineFlows
import app.dailyreward.timer.LockState
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import drararo.results.DraraRoRuleHolder
import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig
import scanner.RecognizerCameraFragment
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import org.greenrobot.eventbus.EventBus
import receipt.celebration.ReceiptCelebrationManager
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import scan.FocrVersion
import scan.ReceiptScanResults
import torch.TorchController

/**
 * ViewModel for Scantron (receipt scanning) screen
 *
 * Manages the complete receipt capture flow including camera control,
 * detection coaching, snap button interactions, and receipt submission.
 */
class ScantronViewModel(
    val receipt: ReceiptSubmissionResponse,
    val phoneModel: String,
    override val remoteConfig: RemoteConfig,
    override val coroutineContextProvider: CoroutineContextProvider,
    val eventBus: EventBus,
    val sharedPreferences: SharedPreferences,
    val hapticFeedbackManager: HapticController,
    val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
    fetchUrlManager: UrlManager,
    getDailyRewardScanButtonUseCase: DailyRewardScanButtonUseCase,
    val receiptCelebrationManager: ReceiptCelebrationManager,
    val errorHandlingUtils: ErrorReporter,
    val sendGeoDataUseCase: SendGeoDataUseCase,
    val fetchLocalizationManager: FetchLocalizationManager,
    pointsActivityRepository: PointsActivityRepository,
    receiptSubmissionResultsProcessorFactory: ReceiptSubmissionResultsProcessor.ReceiptProcessorFactoryContract,
    val analyticsEventHandler: ResultListener,
    torchController: TorchController,
) : ViewModel(), RemoteConfigProvider, CoroutineContextOwner {

    /**
     * Holds the confirmed bitmap from onImageConfirmed until onPreliminaryResults moves it into
     * lastCapturedBitmap and clears it, so the preview only changes once results for that image
     * arrive.
     */
    var pendingBitmap: Bitmap? = null

    /**
     * Built once per receipt from the injected factory; onSubmit sends every scan through this
     * single instance.
     */
    val receiptSubmissionResultsProcessor: ReceiptSubmissionResultsProcessor =
        receiptSubmissionResultsProcessorFactory.create(receipt)

    val receiptId: String = receipt.id

    /** The on-device recognizer's camera fragment; while null the scan screen uses the CameraX camera. */
    var cameraFragment: RecognizerCameraFragment? = null
    /** The debug rule config the recognizer screen edits (DraraRoRuleHolder: OnDeviceOcrDetector's name for it). */
    val draraRoRuleConfigOverrideCache = DraraRoRuleHolder()

    /**
     * Replaces the rule config inside the shared holder object, so anything already holding
     * draraRoRuleConfigOverrideCache sees the new config without being handed a new reference.
     */
    fun setDraraRoDebugConfig(config: DraraRoRuleConfig) {
        draraRoRuleConfigOverrideCache.ruleConfig = config
    }

    /** The user named the store the scan missed: the receipt goes in again with that name. */
    fun submitAfterMissingMerchant(merchantName: String) {
        CoroutineUtils.launchBlock(this, this) { MissingMerchantStoreSubmitter(this@ScantronViewModel, merchantName).submit() }
    }

    /** The user left the scan: the celebration caches are released (ScanCancelledFunction). */
    fun scanCancelled() {
        CoroutineUtils.launchBlock(this, this) { ScanCancelledFunction(this@ScantronViewModel)() }
    }

    /** The submit flow started: its location snapshot (SubmitReceiptCoroutine). */
    fun submitTriggered() {
        viewModelScope.launch { SubmitReceiptCoroutine(this@ScantronViewModel).run(this) }
    }
    /**
     * A receipt without a processor falls back to FOCR_SERVICE; every timer and analytics event
     * below is tagged with this value.
     */
    val receiptProcessor: ReceiptProcessor = receipt.receiptProcessor ?: ReceiptProcessor.FOCR_SERVICE
    val scanSessionTimer = ScanTimer.Scan.Session(receiptProcessor, "scan_session", receiptId)
    /**
     * True from the end of onTakePicture until onPreliminaryResults, onSubmit,
     * onImageProcessingError or onReceiptProcessorError clears it; onKeyEvent reads it to skip
     * volume-key captures while a capture is running.
     */
    val isCapturing = MutableStateFlow(false)
    // The tree's receipt processors all post FOCR version 3; kept awaitable for the analytics posts.
    val focrVersion = CompletableDeferred(FocrVersion.V3)
    // The daily reward scan button shows unless the use case's first lock state is Hidden.
    val showDailyRewardScanButton = viewModelScope.async(coroutineContextProvider.defaultContext()) {
        // Only the first lock state the use case emits is used, so later changes to the lock state
        // do not change this answer.
        getDailyRewardScanButtonUseCase().first() !is LockState.Hidden
    }

    /** The screen a successful submit leads to (ReceiptSubmissionSuccessHandler); the scan screen posts it. */
    val scanTracker = MutableStateFlow<UiEvent?>(null)

    /**
     * Property initializers and init blocks run in the order they appear, so the fields declared
     * below this block are not yet set when it runs. These three coroutines start without waiting
     * for each other.
     */
    init {
        viewModelScope.launch { receiptCelebrationManager.preCacheCelebrations() }
        // The points sync runs on the IO context so it stays off the main thread.
        viewModelScope.launch(coroutineContextProvider.io()) { pointsActivityRepository.sync() }
        viewModelScope.launch { ScantronInitCollector(pointsActivityRepository, this@ScantronViewModel).collect(this) }
    }

    /**
     * Any environment other than PROD counts as debug, and so turns on the debug overlay data in
     * onReceiptDetected.
     */
    val isDebugEnvironment: Boolean = fetchUrlManager.urlConfig().environment != Environment.PROD
    /**
     * The debug state starts with no detection box, no OCR boxes and no rule results;
     * onReceiptDetected and onPictureTaken fill and clear these fields.
     */
    val debugState = MutableStateFlow(
        ScanDebugState(isDebugEnvironment, receiptProcessor.name, null, emptyList(), null)
    )
    val snapButtonDraggedTimer = ScanTimer.Drag(receiptProcessor, "snap_button_dragged", receiptId)
    val ocrImageCapturedTimer = ScanTimer.Recognizer.CapturePicture(receiptProcessor, "ocr_image_captured", receiptId)
    val userSessionTimer = ScanTimer.UserSession(receiptProcessor, "user_session", receiptId)
    val ocrImageConfirmedTimer = ScanTimer.Recognizer.ConfirmPicture(receiptProcessor, "ocr_image_confirmed", receiptId)
    val ocrPreliminaryResultsTimer =
        ScanTimer.Recognizer.PreliminaryResults(receiptProcessor, "ocr_preliminary_results", receiptId)
    /**
     * A var, because onTakePicture replaces it with a new round-trip timer for each capture. The
     * third argument is the photo count at capture time, so the first capture gets 0.
     */
    var scanImageTimer = ScanTimer.Scan.ScanImageRoundTrip(receiptProcessor, receiptId, 0)
    val photoCount = MutableStateFlow(0)
    val lastCapturedBitmap = MutableStateFlow<Bitmap?>(null)
    val snapButtonState = MutableStateFlow<SnapButtonState>(SnapButtonState.Idle())
    val submitZoneState = MutableStateFlow<SubmitZoneState>(SubmitZoneState.Hidden())
    /**
     * The preview size and both bounds start at zero and are written by the screen. While both
     * bounds are still Rect.Zero their centers coincide, so isInSubmitZone returns true.
     */
    var cameraPreviewSize: Size = Size.Zero
    var snapButtonBounds: Rect = Rect.Zero
    var submitZoneBounds: Rect = Rect.Zero
    val hasCapturedImage = MutableStateFlow(false)
    /**
     * Collects the drag deltas from onDrag. It goes back to zero when a drag is cancelled and when
     * a failed submission resets the button.
     */
    val dragOffset = MutableStateFlow(Offset.Zero)

    /**
     * These derived flows have no initializer here. Kotlin requires each to be assigned exactly
     * once in the init block below, which builds them in dependency order.
     */
    val toolTipState: MutableStateFlow<TipText>
    val fieldsFound: MutableStateFlow<IndicatorBarUiState>
    val allFieldsFound: StateFlow<Boolean>
    val isPartiallyCaptured: StateFlow<Boolean>
    val submitAnywayToolTipMinimumSnaps: MutableStateFlow<Int>
    val submissionCoachingMinimumSnaps: MutableStateFlow<Int>
    val submissionCoachingMaxViews: MutableStateFlow<Int>
    val submissionCoachingState: StateFlow<SubmissionCoachingState>
    val uiState: StateFlow<ScantronState>

    init {
        val capturedBitmap = lastCapturedBitmap.asStateFlow()
        // Rounds the float drag offset to whole pixels for layout, so (12.6, -3.4) becomes (13,
        // -3). Like the other stateIn flows here, the upstream stays active for 5 seconds after
        // the last collector leaves.
        val snapButtonOffset = dragOffset
            .map { IntOffset(it.x.roundToInt(), it.y.roundToInt()) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), IntOffset.Zero)
        toolTipState = MutableStateFlow<TipText>(TipText.NoTip.INSTANCE)
        val toolTip = toolTipState.asStateFlow()
        fieldsFound = MutableStateFlow(IndicatorBarUiState(false, false, false))
        val fields = fieldsFound.asStateFlow()
        // True only when store, date and total have all been found.
        allFieldsFound = fieldsFound
            .map { it.isStoreFound && it.isDateFound && it.isTotalFound }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
        // Partial means at least one field was found but not all of them. With only store and date
        // found this is true; with none found, or with all three, it is false.
        isPartiallyCaptured = combine(fieldsFound, allFieldsFound) { found, allFound ->
            !allFound && (found.isStoreFound || found.isDateFound || found.isTotalFound)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
        // The three thresholds start at the remote config defaults. The IO coroutine further down
        // overwrites them with the awaited remote values, which re-runs the coaching combine.
        submitAnywayToolTipMinimumSnaps = MutableStateFlow(SubmitAnywayToolTipMinimumSnaps.defaultValue)
        submissionCoachingMinimumSnaps = MutableStateFlow(SubmissionCoachingMinimumSnaps.defaultValue)
        submissionCoachingMaxViews = MutableStateFlow(SubmissionCoachingMaxViews.defaultValue)
        // The submit-anyway threshold is collected but ignored (the underscore parameter). The &&
        // binds tighter than ||, so coaching turns on when all fields are found, or when the
        // capture is partial and at least minimumSnaps photos were taken. Example: with
        // minimumSnaps 2 and a partial result after one photo, it stays inactive. The
        // successful-submission count is read from preferences on each emission, not observed, so
        // a change there only shows on the next upstream change.
        submissionCoachingState = combineFlows(
            snapButtonState,
            photoCount,
            allFieldsFound,
            isPartiallyCaptured,
            submissionCoachingMinimumSnaps,
            submitAnywayToolTipMinimumSnaps,
            submissionCoachingMaxViews,
        ) { snapState, count, allFound, partiallyCaptured, minimumSnaps, _, maxViews ->
            if (snapState is SnapButtonState.Dragging &&
                (allFound || partiallyCaptured && count >= minimumSnaps) &&
                sharedPreferences.getInt("SUCCESSFUL_SUBMISSION_COUNT", 0) < maxViews
            ) {
                SubmissionCoachingState.Active
            } else {
                SubmissionCoachingState.Inactive
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SubmissionCoachingState.Inactive)
        // The snap button pulses only when all fields are found, no tip is shown and the button is
        // idle.
        val showSnapButtonPulse = combine(allFieldsFound, toolTipState, snapButtonState) { allFound, tip, snapState ->
            allFound && tip is TipText.NoTip && snapState is SnapButtonState.Idle
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
        // Ready as soon as any field has been found, because allFound and partiallyCaptured
        // together cover every case with at least one field.
        val isReadyToSubmit = combine(allFieldsFound, isPartiallyCaptured) { allFound, partiallyCaptured ->
            allFound || partiallyCaptured
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
        // Thirteen flows are merged into one ScantronState, so any one of them changing produces a
        // full new state. The constructor order differs from the lambda order here: coaching state
        // comes before readiness.
        val uiStateFlow = combineFlows(
            fieldsFound,
            snapButtonState,
            snapButtonOffset,
            submitZoneState,
            toolTipState,
            debugState,
            capturedBitmap,
            isReadyToSubmit,
            submissionCoachingState,
            showSnapButtonPulse,
            hasCapturedImage,
            isCapturing,
            torchController.torchState,
        ) { found, snapState, offset, zoneState, tip, debug, bitmap, readyToSubmit, coachingState, pulse,
            capturedImage, capturing, torchState ->
            ScantronState(
                found, snapState, offset, zoneState, tip, debug, bitmap, coachingState, readyToSubmit, pulse,
                capturedImage, capturing, torchState
            )
        }
        // The seed state is built from each source's current value, which at this point is its own
        // initial value. A collector therefore gets a complete state before the merged flow has
        // emitted.
        uiState = uiStateFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ScantronState(
                fields.value,
                snapButtonState.value,
                snapButtonOffset.value,
                submitZoneState.value,
                toolTip.value,
                debugState.value,
                capturedBitmap.value,
                submissionCoachingState.value,
                isReadyToSubmit.value,
                showSnapButtonPulse.value,
                hasCapturedImage.value,
                isCapturing.value,
                torchController.torchState.value,
            )
        )
        // The three remote values are awaited one after another on IO; each threshold changes as
        // soon as its own value arrives.
        viewModelScope.launch(coroutineContextProvider.io()) {
            submitAnywayToolTipMinimumSnaps.value = remoteConfig.awaitInt(SubmitAnywayToolTipMinimumSnaps)
            submissionCoachingMinimumSnaps.value = remoteConfig.awaitInt(SubmissionCoachingMinimumSnaps)
            submissionCoachingMaxViews.value = remoteConfig.awaitInt(SubmissionCoachingMaxViews)
        }
        // The coachmark's shown flag is kept in the shared preferences under the coachmark's name.
        val coachmarkType = CoachmarkType.SCAN_ITEMS_HINT
        // The align tip is shown, and its analytics event posted, for as long as the coachmark
        // flag in preferences is false.
        val initialToolTip = if (!sharedPreferences.getBoolean(coachmarkType.name, false)) {
            postScanAnalyticsEvent("align_edges_tool_tip", null)
            // The hint is marked as seen once it has been shown three times
            val shownCount = sharedPreferences.getInt("scan_hint_coachmark_shown_count", 1)
            // The count starts at 1 when absent. First screen: 1 is stored as 2. Second: 2 is
            // stored as 3. Third: 3 sets the flag. All three show the tip, and from the fourth
            // screen on it is NoTip.
            if (shownCount >= 3) {
                sharedPreferences.edit().putBoolean(coachmarkType.name, true).apply()
            } else {
                sharedPreferences.edit().putInt("scan_hint_coachmark_shown_count", shownCount + 1).apply()
            }
            TipText.AlignAndCaptureTip.INSTANCE
        } else {
            TipText.NoTip.INSTANCE
        }
        // Setting the tip here, after the flows above exist, replaces the NoTip seed; the pulse
        // and uiState flows pick up the change.
        toolTipState.value = initialToolTip
        viewModelScope.launch(coroutineContextProvider.defaultContext()) { sendGeoDataUseCase.send("geo_scan") }
    }

    /**
     * Suspends until the daily-reward button flag is ready. A null list gives false, and an empty
     * list passes the all() check, so the result is then just the button flag.
     */
    suspend fun areAllReceiptsFinished(receipts: List<RewardReceipt>?): Boolean {
        return showDailyRewardScanButton.await() &&
            receipts != null &&
            receipts.all { it.status == ReceiptStatus.FINISHED }
    }

    /**
     * The alert's title, message and action keys are localized before posting; only the raw title
     * key goes to the crash log.
     */
    fun showScantronError(scantronException: ScantronException) {
        val titleKey = scantronException.alertTitle
        val event = AlertDialogEvent(
            fetchLocalizationManager.getString(titleKey),
            fetchLocalizationManager.getString(scantronException.alertMessage),
            fetchLocalizationManager.getString(scantronException.alertAction),
        )
        // AlertDialogHandler shows it: it subscribes to AlertDialogEvent on the bus.
        eventBus.post(event)
        firebaseCrashlyticsFilter.log(titleKey)
    }

    /**
     * A submission failed (ScantronInitCollector, on the processor's Error state): a submit still in progress puts the
     * button back at rest, then the error bottom sheet always shows, as a SERVER_ERROR whatever the cause. From the
     * compiled lambda piece ReceiptSubmissionErrorHandler.java (its slide styles -> the snap button / submit zone states).
     */
    fun onReceiptSubmissionError() {
        // Only a submission that reached the Submitted zone is reset, bringing the offset, button
        // and zone back to rest; any other state is left as it is.
        if (submitZoneState.value is SubmitZoneState.Submitted) {
            dragOffset.value = Offset.Zero
            updateSnapButtonState(SnapButtonState.Idle())
            updateSubmitZoneState(SubmitZoneState.Hidden())
        }
        val errorData = ErrorStateData(
            errorStateType = ErrorStateType.SERVER_ERROR,
            imageResource = Drawables.ic_broken_light_bulb,
            primaryText = fetchLocalizationManager.getStringById(StringIds.uh_oh),
            secondaryText = fetchLocalizationManager.getStringById(StringIds.error_receipt_prepare_v2),
            primaryButtonText = fetchLocalizationManager.getStringById(StringIds.fetch_ok),
            primaryButtonEvent = NoOpPlayerComponent(),
        )
        eventBus.post(DisplayErrorBottomSheetEvent(errorData, false))
    }

    /**
     * A release inside the submit zone leaves the button state untouched so the drag-release path
     * can handle it. A cancel is ignored while dragging, so a drag is not cut short by the press
     * being cancelled.
     */
    fun onSnapButtonInteraction(event: Interaction) {
        if (event is PressInteraction.Press) {
            updateSnapButtonState(SnapButtonState.Pressed())
        } else if (event is PressInteraction.Release) {
            if (!isInSubmitZone()) {
                updateSnapButtonState(SnapButtonState.Idle())
            }
        } else if (event is PressInteraction.Cancel && snapButtonState.value !is SnapButtonState.Dragging) {
            updateSnapButtonState(SnapButtonState.Idle())
        }
    }

    // The snap button and the submit zone are treated as circles; they touch when their centers are
    // no further apart than the sum of their radii.
    fun isInSubmitZone(): Boolean {
        // Each radius is the distance from a rectangle's center to the middle of its bottom edge,
        // which is half its height. Example: a 100x100 button gives radius 50; a 200x200 zone
        // gives 100. With centers 250 apart, 250 > 150, so the button is outside the zone.
        val centerDistance = (snapButtonBounds.center - submitZoneBounds.center).getDistance()
        val snapButtonRadius = (snapButtonBounds.center -
            Offset(snapButtonBounds.width / 2.0f + snapButtonBounds.left, snapButtonBounds.bottom)).getDistance()
        return centerDistance <= (submitZoneBounds.center -
            Offset(submitZoneBounds.width / 2.0f + submitZoneBounds.left, submitZoneBounds.bottom)).getDistance() + snapButtonRadius
    }

    /**
     * Applies the same condition as the coaching combine without the Dragging check, so the drag
     * handlers can decide the zone's coaching flag before the button state has changed.
     */
    fun shouldShowSubmissionCoaching(): Boolean {
        val allFound = allFieldsFound.value
        val partiallyCaptured = isPartiallyCaptured.value
        val count = photoCount.value
        val minimumSnaps = submissionCoachingMinimumSnaps.value
        return (allFound || partiallyCaptured && count >= minimumSnaps) &&
            sharedPreferences.getInt("SUCCESSFUL_SUBMISSION_COUNT", 0) < submissionCoachingMaxViews.value
    }

    fun logCrashlyticsEvent(eventName: String) {
        firebaseCrashlyticsFilter.log(eventName)
    }

    /**
     * Deltas are added up, so each call moves the offset relative to its previous value. The zone
     * check runs on the current bounds, since the screen keeps snapButtonBounds updated
     * separately.
     */
    fun onDrag(delta: Offset) {
        dragOffset.update { current -> Offset(current.x + delta.x, current.y + delta.y) }
        if (isInSubmitZone()) {
            updateSnapButtonState(SnapButtonState.InSubmitZone())
            updateSubmitZoneState(SubmitZoneState.Highlighted(shouldShowSubmissionCoaching()))
        } else {
            updateSnapButtonState(SnapButtonState.Dragging())
            updateSubmitZoneState(SubmitZoneState.Visible(shouldShowSubmissionCoaching()))
        }
    }

    /**
     * On success the states are set before onSubmit is launched on the main context, so the screen
     * already shows Submitting when the callback runs. On cancel the offset goes back to zero.
     */
    fun onDragReleased(onSubmit: () -> Unit) {
        val inSubmitZone = isInSubmitZone()
        if (inSubmitZone) {
            postScanAnalyticsEvent("snap_button_drag_success", null)
            snapButtonDraggedTimer.stop("success")
            updateSnapButtonState(SnapButtonState.Submitting())
            updateSubmitZoneState(SubmitZoneState.Submitted())
            viewModelScope.launch(coroutineContextProvider.main()) { onSubmit() }
        } else {
            dragOffset.value = Offset.Zero
            postScanAnalyticsEvent("snap_button_drag_cancel", null)
            snapButtonDraggedTimer.stop("cancel")
            updateSnapButtonState(SnapButtonState.Idle())
            updateSubmitZoneState(SubmitZoneState.Hidden())
        }
    }

    /**
     * Starts the drag timer that onDragReleased stops with "success" or "cancel", and shows the
     * zone with the current coaching flag.
     */
    fun onDragStarted() {
        postScanAnalyticsEvent("snap_button_drag_start", null)
        snapButtonDraggedTimer.start()
        updateSnapButtonState(SnapButtonState.Dragging())
        updateSubmitZoneState(SubmitZoneState.Visible(shouldShowSubmissionCoaching()))
    }

    /**
     * Both volume keys are consumed even while a capture is running, so they never reach the
     * system volume. Only then is the picture skipped; any other key returns false.
     */
    fun onKeyEvent(key: Key, takePicture: () -> Unit): Boolean {
        if (key == Key.VolumeUp || key == Key.VolumeDown) {
            if (!isCapturing.value) {
                takePicture()
            }
            return true
        }
        return false
    }

    /**
     * Events are dropped once a submission is in progress or done. Kotlin's toString on a null
     * cause yields the text "null", so that string is what gets sent when there is no cause.
     */
    fun postReceiptProcessorStateAnalyticEvent(eventName: String, lifecycleState: String?, exception: Throwable?) {
        val state = submitZoneState.value
        if (state is SubmitZoneState.Submitted) {
            return
        }
        if (state is SubmitZoneState.Submitting) {
            return
        }
        CoroutineUtils.launchBlock(this, this) {
            val handler = analyticsEventHandler
            val count = photoCount.value
            val exceptionCause = (exception?.cause).toString()
            val processor = receiptProcessor
            val id = receiptId
            val model = phoneModel
            // The version deferred was created already completed, so this await returns at once.
            val version = focrVersion.await()
            val params = mapOf(
                "android_model" to model,
                "photo_count" to count,
                "lifecycle_state" to lifecycleState,
                "receipt_processor_exception" to exceptionCause,
            )
            handler.onFinished(ReceiptAnalyticsEvent(eventName, processor, version, id, params))
        }
    }

    /**
     * Every scan event carries the receipt id, processor and version. Params may be null, and the
     * event is posted from a launched coroutine, not from the caller's thread.
     */
    fun postScanAnalyticsEvent(eventName: String, params: Map<String, Any?>?) {
        CoroutineUtils.launchBlock(this, this) {
            val handler = analyticsEventHandler
            val id = receiptId
            val version = focrVersion.await()
            handler.onFinished(ReceiptAnalyticsEvent(eventName, receiptProcessor, version, id, params))
        }
    }

    /**
     * Follows the drag-success path without the drag analytics or timer: the states are set first,
     * then onSubmit runs on the main context.
     */
    fun submitReceiptThroughAccessibility(onSubmit: () -> Unit) {
        postScanAnalyticsEvent("receipt_scan_submit_accessibility", null)
        updateSnapButtonState(SnapButtonState.Submitting())
        updateSubmitZoneState(SubmitZoneState.Submitted())
        viewModelScope.launch(coroutineContextProvider.main()) { onSubmit() }
    }

    /**
     * Pauses the user-session timer, which onPreliminaryResults resumes, and starts the capture,
     * confirm and round-trip timers that later callbacks stop. The round-trip index is the photo
     * count before onImageConfirmed increments it.
     */
    fun onTakePicture() {
        hasCapturedImage.value = true
        userSessionTimer.pause()
        ocrImageConfirmedTimer.start()
        ocrImageCapturedTimer.start()
        scanImageTimer = ScanTimer.Scan.ScanImageRoundTrip(receiptProcessor, receiptId, photoCount.value)
        scanImageTimer.start()
        hapticFeedbackManager.playEffect(0, Build.VERSION.SDK_INT, true, true)
        postScanAnalyticsEvent("scan_image_captured", null)
        firebaseCrashlyticsFilter.log("Starting Take Picture")
        // Set last so that key-triggered captures are blocked from here until preliminary results,
        // a failed capture, a processing error or a submit clear it.
        isCapturing.value = true
    }

    /**
     * Transitions are compared by class, so repeated onDrag calls that keep setting Dragging or
     * InSubmitZone do not replay the haptic or re-post the proximity event.
     */
    fun updateSnapButtonState(newState: SnapButtonState) {
        if (snapButtonState.value.javaClass == newState.javaClass) {
            return
        }
        val inSubmitZone = newState is SnapButtonState.InSubmitZone
        if (inSubmitZone) {
            postScanAnalyticsEvent("submit_zone_proximity_triggered", null)
        }
        // Dragging plays effect 2, entering the submit zone plays effect 5, and all other states
        // play none.
        val hapticType = when {
            newState is SnapButtonState.Dragging -> 2
            inSubmitZone -> 5
            else -> null
        }
        if (hapticType != null) {
            hapticFeedbackManager.playEffect(hapticType, Build.VERSION.SDK_INT, true, true)
        }
        snapButtonState.value = newState
    }

    fun updateSubmitZoneState(newState: SubmitZoneState) {
        // Only a class change counts, so the coaching flag carried by a new Visible or Highlighted
        // is dropped when the zone already has that class.
        if (submitZoneState.value.javaClass == newState.javaClass) {
            return
        }
        // Only the Submitted state plays a haptic, effect 1.
        if (newState is SubmitZoneState.Submitted) {
            hapticFeedbackManager.playEffect(1, Build.VERSION.SDK_INT, true, true)
        }
        submitZoneState.value = newState
    }

    fun onImageCaptureError() {
        firebaseCrashlyticsFilter.log("Image Capture Callback Error")
    }

    /**
     * The update runs in a coroutine on viewModelScope, so the debug state changes after this call
     * returns and the detection object is read there.
     */
    internal fun onReceiptDetected(detection: ReceiptDetection) {
        viewModelScope.launch {
            // Debug data is drawn only when the environment is non-production.
            if (isDebugEnvironment) {
                debugState.update { current ->
                    current.copy(
                        detectionBox = detection.upscaledRect,
                        draraRoRuleResults = detection.draraRoRuleResults,
                    )
                }
            }
        }
    }

    /**
     * Only writes the crash log; it changes no state.
     */
    fun onPictureCaptureComplete() {
        firebaseCrashlyticsFilter.log("Picture Capture Complete")
    }

    /**
     * The first-scan flag defaults to true, so the first_scan event is posted once per install and
     * then turned off.
     */
    fun onSubmit(
        scanResults: FetchScanResults,
        images: List<ByteArray>,
        unmergedImages: List<UnmergedFocrImage>,
    ) {
        if (sharedPreferences.getBoolean("first_scan", true)) {
            postScanAnalyticsEvent("first_scan", null)
            sharedPreferences.edit().putBoolean("first_scan", false).apply()
        }
        postScanAnalyticsEvent("scan_submit", null)
        // The submission itself runs in a launched coroutine, so the missing-images event and the
        // cleared capture flag below happen without waiting for it.
        val scanData = ReceiptScanResults(scanResults, emptySet())
        CoroutineUtils.launchBlock(this, this) {
            receiptSubmissionResultsProcessor.submitReceipt(scanData, images, unmergedImages)
        }
        if (images.isEmpty()) {
            postScanAnalyticsEvent("receipt_processor_missing_images", null)
        }
        isCapturing.value = false
    }

    /**
     * Like the other capture callbacks, this only writes a line to the crash log.
     */
    fun onImageCaptureSuccess() {
        firebaseCrashlyticsFilter.log("Image Capture Callback Success")
    }

    /**
     * Stopping the capture timer here ends the span that onTakePicture started. The tip and the
     * previous OCR boxes are cleared when the picture is taken, before its results arrive.
     */
    internal fun onPictureTaken(bitmap: Bitmap, detection: ReceiptDetection?) {
        viewModelScope.launch {
            ocrImageCapturedTimer.stop()
            toolTipState.value = TipText.NoTip.INSTANCE
            firebaseCrashlyticsFilter.log("Picture Captured")
            debugState.update { it.copy(ocrElementBoxes = emptyList()) }
        }
    }

    /**
     * This count drives the coaching and submit-anyway thresholds, and onImageProcessingError
     * takes it back down when processing fails.
     */
    fun onImageConfirmed(bitmap: Bitmap) {
        ocrImageConfirmedTimer.stop()
        ocrPreliminaryResultsTimer.start()
        photoCount.update { it + 1 }
        pendingBitmap = bitmap
    }

    /**
     * Undoes the photo count from onImageConfirmed and frees the capture flag. If the zone is
     * showing, the button goes back to Idle with the zone Visible so the user can retry.
     */
    fun onImageProcessingError(exception: Throwable) {
        errorHandlingUtils.reportError(exception, null)
        photoCount.update { it - 1 }
        isCapturing.value = false
        if (submitZoneState.value !is SubmitZoneState.Hidden) {
            updateSubmitZoneState(SubmitZoneState.Visible(shouldShowSubmissionCoaching()))
            updateSnapButtonState(SnapButtonState.Idle())
        }
    }

    /**
     * Only the capture flag is cleared here; the button and zone states stay as they are, and the
     * error is reported from a launched coroutine.
     */
    fun onReceiptProcessorError(lifecycleState: String?, exception: Throwable) {
        isCapturing.value = false
        CoroutineUtils.launchBlock(this, this) {
            errorHandlingUtils.reportError(exception, null)
        }
    }

    /**
     * Resuming the user-session timer ends the pause that onTakePicture started. The params map is
     * shared by the three per-field events below.
     */
    fun onPreliminaryResults(scanResults: List<FocrReceiptImageResponse>) {
        ocrPreliminaryResultsTimer.stop()
        scanImageTimer.stop()
        userSessionTimer.resume()
        val params = mapOf(
            "android_model" to phoneModel,
            "photo_count" to photoCount.value,
            "source" to ImageSource.UserSnapMode.INSTANCE,
        )
        // Found fields are sticky across photos. For example, if photo one finds the store and
        // photo two finds the date and total, all three end up true and the all-found event is
        // posted.
        val storeFound = if (scanResults.any { it.foundStore }) {
            postScanAnalyticsEvent("store_name_captured", params)
            true
        } else {
            fieldsFound.value.isStoreFound
        }
        val dateFound = if (scanResults.any { it.foundReceiptDate }) {
            postScanAnalyticsEvent("date_captured", params)
            true
        } else {
            fieldsFound.value.isDateFound
        }
        val totalFound = if (scanResults.any { it.foundTotal }) {
            postScanAnalyticsEvent("total_captured", params)
            true
        } else {
            fieldsFound.value.isTotalFound
        }
        fieldsFound.value = IndicatorBarUiState(storeFound, dateFound, totalFound)
        if (storeFound && dateFound && totalFound) {
            postScanAnalyticsEvent("scan_store_date_total_found", mapOf("photo_count" to photoCount.value))
        }
        // Only now does the confirmed bitmap become the visible last capture; pendingBitmap is
        // cleared so the next capture starts empty.
        lastCapturedBitmap.value = pendingBitmap
        pendingBitmap = null
        isCapturing.value = false
        // Active coaching wins over everything and clears the tip. A capture that is not partial
        // (all found, or none found) also clears it. A partial capture gets the missing-info tip
        // only once the photo count reaches the submit-anyway threshold, for example at 3 photos
        // with a threshold of 3.
        val count = photoCount.value
        val partiallyCaptured = isPartiallyCaptured.value
        val coachingState = submissionCoachingState.value
        if (coachingState is SubmissionCoachingState.Active) {
            toolTipState.value = TipText.NoTip.INSTANCE
        } else if (!partiallyCaptured) {
            toolTipState.value = TipText.NoTip.INSTANCE
        } else {
            toolTipState.value = if (count >= submitAnywayToolTipMinimumSnaps.value) {
                postScanAnalyticsEvent("missing_indicator_tool_tip", mapOf("photo_count" to count))
                TipText.MissingInfoTip.INSTANCE
            } else {
                TipText.NoTip.INSTANCE
            }
        }
    }

    /**
     * Creates the ViewModel from just a receipt and a phone model string.
     */
    interface Factory {
        fun create(receipt: ReceiptSubmissionResponse, phoneModel: String): ScantronViewModel
    }
}
