package app.scan.viewmodels

import analytics.AnalyticsEventHandler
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
import drararo.DraraRoRuleConfigOverrideCache
import drararo.CaptureSource
import receipt.celebration.ReceiptCelebrationManager
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.eldatra.data.scan.api.models.fetch.FetchScanResults
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.SubmissionCoachingMaxViews
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.SubmissionCoachingMinimumSnaps
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.SubmitAnywayToolTipMinimumSnaps
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import common.CoroutineContextOwner
import common.saveBoolean
import app.infra.CoroutineContextProvider
import core.ErrorHandlingUtils
import app.analytics.FirebaseCrashlyticsFilter
import dailyreward.GetDailyRewardScanButtonUseCase
import debugscan.DebugScanRepository
import app.receipt.ReceiptDetection
import dialoghandling.AlertDialogHandler
import app.events.AlertDialogEvent
import environments.Environment
import org.greenrobot.eventbus.EventBus
import featureflags.FeatureFlagsUseCase
import featureflags.isFeatureEnabled
import flags.FlagsUseCase
import flags.FlagsUseCaseOwner
import flowutils.combineFlows
import focr.GetCurrentFocrVersion
import geodata.SendGeoDataUseCase
import geometry.distanceBetween
import haptics.HapticFeedbackManager
import imagedata.UnmergedImage
import imageprocessing.ImageProcessor
import kotlin.math.roundToInt
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import launching.launchSafely
import localization.FetchLocalizationManager
import logging.Logger
import ocr.PreliminaryScanResult
import receipts.ReceiptProcessor
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import receiptscan.CoachmarkManager
import receiptscan.CoachmarkType
import app.diagnostics.ReceiptSubmissionResultsProcessor
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigOwner
import app.repos.continuations.DailyRewardRepository
import app.repos.continuations.PointsActivityRepository
import repositories.ReceiptRepository
import scananalytics.ReceiptProcessorStateEvent
import scananalytics.ScanAnalyticsEvent
import scananalytics.ScanTimer
import scandata.ScanRepository
import scanerrors.ScantronException
import scanflags.SkipImageProcessorFlag
import scanmodels.ScanData
import crop.preview.ScanListener
import scansettings.ScanSettings
import scanstate.ReceiptFieldsFound
import app.scan.state.ScanDebugState
import scanstate.ScantronUiState
import scanstate.SnapButtonState
import scanstate.SubmissionCoachingState
import scanstate.SubmitZoneState
import scanstate.ToolTipState
import timeout.TimeoutHandler
import torch.TorchController
import urls.FetchUrlManager

/**
 * ViewModel for Scantron (receipt scanning) screen
 *
 * Manages the complete receipt capture flow including camera control,
 * detection coaching, snap button interactions, and receipt submission.
 */
class ScantronViewModel(
    val receipt: ReceiptSubmissionResponse,
    val phoneModel: String,
    val scanRepository: ScanRepository,
    override val remoteConfig: RemoteConfig,
    override val coroutineContextProvider: CoroutineContextProvider,
    coachmarkManager: CoachmarkManager,
    val eventBus: EventBus,
    val sharedPreferences: SharedPreferences,
    val receiptRepository: ReceiptRepository,
    val hapticFeedbackManager: HapticFeedbackManager,
    val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
    fetchUrlManager: FetchUrlManager,
    val receiptCelebrationManager: ReceiptCelebrationManager,
    val errorHandlingUtils: ErrorHandlingUtils,
    val sendGeoDataUseCase: SendGeoDataUseCase,
    val fetchLocalizationManager: FetchLocalizationManager,
    val dailyRewardRepository: DailyRewardRepository,
    flagsUseCase: FeatureFlagsUseCase,
    pointsActivityRepository: PointsActivityRepository,
    receiptSubmissionResultsProcessorFactory: ReceiptSubmissionResultsProcessor.Factory,
    val analyticsEventHandler: AnalyticsEventHandler,
    val getCurrentFocrVersion: GetCurrentFocrVersion,
    val alertDialogHandler: AlertDialogHandler,
    val timeoutHandler: TimeoutHandler,
    val draraRoRuleConfigOverrideCache: DraraRoRuleConfigOverrideCache,
    val getDailyRewardScanButtonUseCase: GetDailyRewardScanButtonUseCase,
    torchController: TorchController,
    val debugScanRepository: DebugScanRepository,
) : ViewModel(), ScanListener, RemoteConfigOwner, CoroutineContextOwner, FlagsUseCaseOwner {

    var scanSettings: ScanSettings? = null
    var imageProcessor: ImageProcessor? = null
    var pendingBitmap: Bitmap? = null

    val scanSessionTimer = ScanTimer.Scan.Session(receiptRepository.receiptProcessor(), "scan_session", null)
    val receiptSubmissionResultsProcessor: ReceiptSubmissionResultsProcessor =
        receiptSubmissionResultsProcessorFactory.create(receipt)

    override val flagsUseCase: FlagsUseCase = flagsUseCase

    override val receiptId: String = receipt.receiptId
    // When the receipt has no processor, FOCR_SERVICE is used for timers and analytics. The image
    // processor lookup still receives the raw value.
    val receiptProcessor: ReceiptProcessor = receipt.receiptProcessor ?: ReceiptProcessor.FOCR_SERVICE
    val isCapturing = MutableStateFlow(false)
    // Started at construction so that analytics posts can await a single shared result.
    val focrVersion = viewModelScope.async(coroutineContextProvider.default()) { getCurrentFocrVersion() }
    val showDailyRewardScanButton =
        viewModelScope.async(coroutineContextProvider.default()) { getDailyRewardScanButtonUseCase() }

    init {
        viewModelScope.launch { receiptCelebrationManager.preload() }
        viewModelScope.launch(coroutineContextProvider.io()) { pointsActivityRepository.refresh() }
    }

    // Debug overlays are allowed in every environment except PROD.
    val isDebugEnvironment: Boolean = fetchUrlManager.currentConfig().environment != Environment.PROD
    val debugState = MutableStateFlow(
        ScanDebugState(isDebugEnvironment, receiptProcessor.name, null, emptyList(), null)
    )
    val snapButtonDraggedTimer = ScanTimer.SnapButtonDragged(receiptProcessor, "snap_button_dragged", receiptId)
    val ocrImageCapturedTimer = ScanTimer.Ocr.ImageCaptured(receiptProcessor, "ocr_image_captured", receiptId)
    val userSessionTimer = ScanTimer.UserSession(receiptProcessor, "user_session", receiptId)
    val ocrImageConfirmedTimer = ScanTimer.Ocr.ImageConfirmed(receiptProcessor, "ocr_image_confirmed", receiptId)
    val ocrPreliminaryResultsTimer =
        ScanTimer.Ocr.PreliminaryResults(receiptProcessor, "ocr_preliminary_results", receiptId)
    var scanImageTimer = ScanTimer.Scan.Image(receiptProcessor, receiptId, 0)
    val photoCount = MutableStateFlow(0)
    val lastCapturedBitmap = MutableStateFlow<Bitmap?>(null)
    val snapButtonState = MutableStateFlow<SnapButtonState>(SnapButtonState.Idle())
    val submitZoneState = MutableStateFlow<SubmitZoneState>(SubmitZoneState.Hidden())
    var cameraPreviewSize: Size = Size.b
    var snapButtonBounds: Rect = Rect.Zero
    var submitZoneBounds: Rect = Rect.Zero
    val hasCapturedImage = MutableStateFlow(false)
    val dragOffset = MutableStateFlow(Offset.Zero)

    val toolTipState: MutableStateFlow<ToolTipState>
    val fieldsFound: MutableStateFlow<ReceiptFieldsFound>
    val allFieldsFound: StateFlow<Boolean>
    val isPartiallyCaptured: StateFlow<Boolean>
    val submitAnywayToolTipMinimumSnaps: MutableStateFlow<Int>
    val submissionCoachingMinimumSnaps: MutableStateFlow<Int>
    val submissionCoachingMaxViews: MutableStateFlow<Int>
    val submissionCoachingState: StateFlow<SubmissionCoachingState>
    val uiState: StateFlow<ScantronUiState>
    val skipImageProcessor: Boolean

    init {
        val capturedBitmap = lastCapturedBitmap.asStateFlow()
        val snapButtonOffset = dragOffset
            .map { IntOffset(it.x.roundToInt(), it.y.roundToInt()) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), IntOffset.Zero)
        toolTipState = MutableStateFlow(ToolTipState.None)
        val toolTip = toolTipState.asStateFlow()
        fieldsFound = MutableStateFlow(ReceiptFieldsFound(false, false, false))
        val fields = fieldsFound.asStateFlow()
        allFieldsFound = fieldsFound
            .map { it.storeFound && it.dateFound && it.totalFound }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
        // True when at least one field, but not all three, has been found. For example, store and
        // total found without a date gives true.
        isPartiallyCaptured = combine(fieldsFound, allFieldsFound) { found, allFound ->
            !allFound && (found.storeFound || found.dateFound || found.totalFound)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
        submitAnywayToolTipMinimumSnaps = MutableStateFlow(SubmitAnywayToolTipMinimumSnaps.defaultValue)
        submissionCoachingMinimumSnaps = MutableStateFlow(SubmissionCoachingMinimumSnaps.defaultValue)
        submissionCoachingMaxViews = MutableStateFlow(SubmissionCoachingMaxViews.defaultValue)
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
        // The pulse is shown only once every field is found, no tooltip is showing and the button
        // is at rest.
        val showSnapButtonPulse = combine(allFieldsFound, toolTipState, snapButtonState) { allFound, tip, snapState ->
            allFound && tip is ToolTipState.None && snapState is SnapButtonState.Idle
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
        val isReadyToSubmit = combine(allFieldsFound, isPartiallyCaptured) { allFound, partiallyCaptured ->
            allFound || partiallyCaptured
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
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
            ScantronUiState(
                found, snapState, offset, zoneState, tip, debug, bitmap, coachingState, readyToSubmit, pulse,
                capturedImage, capturing, torchState
            )
        }
        // The seed reads the current value of every source, so collectors see a consistent state
        // before the combined flow first emits.
        uiState = uiStateFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ScantronUiState(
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
        // These start at their defaults and are replaced from remote config off the main thread.
        // Coaching and tooltip decisions made before this finishes use the defaults.
        viewModelScope.launch(coroutineContextProvider.io()) {
            submitAnywayToolTipMinimumSnaps.value = remoteConfig.get(SubmitAnywayToolTipMinimumSnaps)
            submissionCoachingMinimumSnaps.value = remoteConfig.get(SubmissionCoachingMinimumSnaps)
            submissionCoachingMaxViews.value = remoteConfig.get(SubmissionCoachingMaxViews)
        }
        val coachmarkType = CoachmarkType.SCAN_ITEMS_HINT
        val initialToolTip = if (!coachmarkManager.isShown(coachmarkType)) {
            // The event is posted each time the hint is chosen, including the showing on which it
            // is marked as seen.
            postScanAnalyticsEvent("align_edges_tool_tip", null)
            // The hint is marked as seen once it has been shown three times
            val shownCount = sharedPreferences.getInt("scan_hint_coachmark_shown_count", 1)
            if (shownCount >= 3) {
                coachmarkManager.markShown(coachmarkType)
            } else {
                // The counter defaults to 1, so it is written as 2 after the first showing and 3
                // after the second. On the third showing it reads 3 and marks the coachmark shown
                // instead of writing 4.
                sharedPreferences.edit().putInt("scan_hint_coachmark_shown_count", shownCount + 1).apply()
            }
            ToolTipState.AlignEdges
        } else {
            ToolTipState.None
        }
        toolTipState.value = initialToolTip
        viewModelScope.launch(coroutineContextProvider.default()) { sendGeoDataUseCase() }
        skipImageProcessor = isFeatureEnabled(scanRepository.flags, SkipImageProcessorFlag)
    }

    suspend fun areAllReceiptsFinished(receipts: List<RewardReceipt>?): Boolean {
        // Waits for the daily reward lookup. A null list always gives false, and an empty list
        // gives true when the button is enabled.
        return showDailyRewardScanButton.await() &&
            receipts != null &&
            receipts.all { it.status == ReceiptStatus.FINISHED }
    }

    fun setUpImageProcessor() {
        // When the skip flag is enabled, no processor is created and captured pictures are not
        // processed.
        imageProcessor = if (skipImageProcessor) {
            null
        } else {
            scanRepository.imageProcessorFor(receipt.receiptProcessor)
        }
    }

    fun showScantronError(scantronException: ScantronException) {
        val titleKey = scantronException.titleKey
        val event = AlertDialogEvent(
            fetchLocalizationManager.getString(titleKey),
            fetchLocalizationManager.getString(scantronException.messageKey),
            fetchLocalizationManager.getString(scantronException.buttonKey),
        )
        alertDialogHandler.onAlertDialogEvent(event)
        firebaseCrashlyticsFilter.log(titleKey)
    }

    fun onSnapButtonInteraction(event: Interaction) {
        if (event is PressInteraction.Press) {
            updateSnapButtonState(SnapButtonState.Pressed())
        } else if (event is PressInteraction.Release) {
            // A release inside the zone leaves the state unchanged, so the drag handlers decide
            // whether the button submits or snaps back.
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
        // Each radius is the distance from the center to the bottom-middle point, which equals
        // half the height. For example, a 100×60 snap button and a 200×200 zone overlap when their
        // centers are at most 30 + 100 = 130 apart.
        val centerDistance = distanceBetween(snapButtonBounds.center, submitZoneBounds.center)
        val snapButtonRadius = distanceBetween(
            snapButtonBounds.center,
            Offset(snapButtonBounds.width / 2.0f + snapButtonBounds.left, snapButtonBounds.bottom)
        )
        return centerDistance <= distanceBetween(
            submitZoneBounds.center,
            Offset(submitZoneBounds.width / 2.0f + submitZoneBounds.left, submitZoneBounds.bottom)
        ) + snapButtonRadius
    }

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

    fun onDragReleased(onSubmit: () -> Unit) {
        val inSubmitZone = isInSubmitZone()
        if (inSubmitZone) {
            postScanAnalyticsEvent("snap_button_drag_success", null)
            snapButtonDraggedTimer.stop("success")
            updateSnapButtonState(SnapButtonState.Submitting())
            updateSubmitZoneState(SubmitZoneState.Submitted())
            // The callback is posted to the main dispatcher, so it runs after the state updates
            // above rather than inside them.
            viewModelScope.launch(coroutineContextProvider.main()) { onSubmit() }
        } else {
            // Resetting the offset snaps the button back to its origin on a cancelled drag.
            dragOffset.value = Offset.Zero
            postScanAnalyticsEvent("snap_button_drag_cancel", null)
            snapButtonDraggedTimer.stop("cancel")
            updateSnapButtonState(SnapButtonState.Idle())
            updateSubmitZoneState(SubmitZoneState.Hidden())
        }
    }

    fun onDragStarted() {
        postScanAnalyticsEvent("snap_button_drag_start", null)
        // Passing restart = false keeps an already running timer going instead of resetting it.
        snapButtonDraggedTimer.start(restart = false)
        updateSnapButtonState(SnapButtonState.Dragging())
        updateSubmitZoneState(SubmitZoneState.Visible(shouldShowSubmissionCoaching()))
    }

    // Returns true for either key even when a capture is already running, so the key is consumed
    // without taking a second picture.
    fun onKeyEvent(key: Key, takePicture: () -> Unit): Boolean {
        if (key == Key.h || key == Key.i) {
            if (!isCapturing.value) {
                takePicture()
            }
            return true
        }
        return false
    }

    fun postReceiptProcessorStateAnalyticEvent(eventName: String, lifecycleState: String?, exception: Throwable?) {
        // Processor state events after a submit has started are ignored, so teardown of the
        // receipt processor during submission is not reported as a failure.
        val state = submitZoneState.value
        if (state is SubmitZoneState.Submitted) {
            return
        }
        if (state is SubmitZoneState.Submitting) {
            return
        }
        launchSafely(this, this) {
            val handler = analyticsEventHandler
            val count = photoCount.value
            // The cause is turned into text before posting. With no exception, or no cause, this
            // records the string "null" rather than omitting the key.
            val exceptionCause = (exception?.cause).toString()
            val processor = receiptProcessor
            val id = receiptId
            val model = phoneModel
            // Waits for the FOCR version lookup started at construction. Every analytics event is
            // therefore delayed until that lookup completes, and each launch runs independently,
            // so posting order is not guaranteed.
            val version = focrVersion.await()
            val params = mapOf(
                "android_model" to model,
                "photo_count" to count,
                "lifecycle_state" to lifecycleState,
                "receipt_processor_exception" to exceptionCause,
            )
            handler.post(ReceiptProcessorStateEvent(eventName, processor, version, id, params))
        }
    }

    fun postScanAnalyticsEvent(eventName: String, params: Map<String, Any?>?) {
        launchSafely(this, this) {
            val handler = analyticsEventHandler
            val id = receiptId
            val version = focrVersion.await()
            handler.post(ScanAnalyticsEvent(eventName, receiptProcessor, version, id, params))
        }
    }

    fun submitReceiptThroughAccessibility(onSubmit: () -> Unit) {
        postScanAnalyticsEvent("receipt_scan_submit_accessibility", null)
        updateSnapButtonState(SnapButtonState.Submitting())
        updateSubmitZoneState(SubmitZoneState.Submitted())
        viewModelScope.launch(coroutineContextProvider.main()) { onSubmit() }
    }

    fun onTakePicture() {
        hasCapturedImage.value = true
        userSessionTimer.pause()
        ocrImageConfirmedTimer.start(restart = false)
        ocrImageCapturedTimer.start(restart = false)
        // A new image timer is created per capture and keyed by the photo count before this image
        // is confirmed. The first capture is keyed 0.
        scanImageTimer = ScanTimer.Scan.Image(receiptProcessor, receiptId, photoCount.value)
        scanImageTimer.start(restart = false)
        hapticFeedbackManager.perform(0, Build.VERSION.SDK_INT, true, true)
        postScanAnalyticsEvent("scan_image_captured", null)
        firebaseCrashlyticsFilter.log("Starting Take Picture")
        Logger.log("Taking Picture")
        // Set last so that key-triggered captures are blocked from here until preliminary results
        // or a submit clear it.
        isCapturing.value = true
    }

    fun updateSnapButtonState(newState: SnapButtonState) {
        // Compares only the runtime class, not the whole value, so a new instance of the current
        // state is dropped. This stops repeated drag events from replaying haptics and the
        // proximity analytics event, but any data carried by the new instance is lost too.
        if (snapButtonState.value.javaClass == newState.javaClass) {
            return
        }
        val inSubmitZone = newState is SnapButtonState.InSubmitZone
        if (inSubmitZone) {
            postScanAnalyticsEvent("submit_zone_proximity_triggered", null)
        }
        val hapticType = when {
            newState is SnapButtonState.Dragging -> 2
            inSubmitZone -> 5
            else -> null
        }
        if (hapticType != null) {
            hapticFeedbackManager.perform(hapticType, Build.VERSION.SDK_INT, true, true)
        }
        snapButtonState.value = newState
    }

    fun updateSubmitZoneState(newState: SubmitZoneState) {
        // Same class-only comparison as for the snap button, so Visible(true) cannot replace
        // Visible(false) in place. The coaching flag passed in on later drag events has no effect
        // until the zone moves to another state class.
        if (submitZoneState.value.javaClass == newState.javaClass) {
            return
        }
        if (newState is SubmitZoneState.Submitted) {
            hapticFeedbackManager.perform(1, Build.VERSION.SDK_INT, true, true)
        }
        submitZoneState.value = newState
    }

    override fun onImageCaptureError() {
        firebaseCrashlyticsFilter.log("Image Capture Callback Error")
    }

    override fun onReceiptDetected(detection: ReceiptDetection) {
        viewModelScope.launch {
            // Debug data is drawn only when both the environment is non-production and debug mode
            // is on.
            val debugModeEnabled = scanRepository.debugModeEnabled.first()
            if (isDebugEnvironment && debugModeEnabled) {
                debugState.update { current ->
                    current.copy(
                        detectionBounds = detection.bounds,
                        contourPoints = detection.contours.map { contour ->
                            contour.points.map { point -> Offset(point.x, point.y) }
                        },
                        detectionDetails = detection.details,
                    )
                }
            }
        }
    }

    override fun onPictureCaptureComplete() {
        firebaseCrashlyticsFilter.log("Picture Capture Complete")
    }

    override fun onSubmit(
        scanResults: FetchScanResults,
        images: List<ByteArray>,
        unmergedImages: List<UnmergedImage>,
    ) {
        // The flag defaults to true, so the first_scan event fires once per install until it is
        // saved as false.
        if (sharedPreferences.getBoolean("first_scan", true)) {
            postScanAnalyticsEvent("first_scan", null)
            sharedPreferences.saveBoolean("first_scan", false)
        }
        postScanAnalyticsEvent("scan_submit", null)
        val scanData = ScanData(scanResults, emptyMap())
        // Processing runs asynchronously, so the missing-images event and the capture reset below
        // happen before processing finishes.
        launchSafely(this, this) {
            receiptSubmissionResultsProcessor.process(scanData, images, unmergedImages)
        }
        if (images.isEmpty()) {
            postScanAnalyticsEvent("receipt_processor_missing_images", null)
        }
        isCapturing.value = false
    }

    override fun onImageCaptureSuccess() {
        firebaseCrashlyticsFilter.log("Image Capture Callback Success")
    }

    override fun onPictureTaken(bitmap: Bitmap, detection: ReceiptDetection?) {
        viewModelScope.launch {
            val debugBitmap = debugScanRepository.debugBitmap()
            ocrImageCapturedTimer.stop()
            toolTipState.value = ToolTipState.None
            firebaseCrashlyticsFilter.log("Picture Captured")
            // A bitmap from the debug scan repository replaces the camera image when one is
            // present. With no image processor, as when the skip flag is enabled, nothing is
            // processed.
            imageProcessor?.processImage(debugBitmap ?: bitmap, detection)
            // Contours are cleared after each picture so stale outlines are not drawn over the
            // next preview.
            debugState.update { it.copy(contourPoints = emptyList()) }
        }
    }

    override fun onImageConfirmed(bitmap: Bitmap) {
        ocrImageConfirmedTimer.stop()
        ocrPreliminaryResultsTimer.start(restart = false)
        // The count is raised on confirmation, before processing finishes. The processing-error
        // callback lowers it again.
        photoCount.update { it + 1 }
        pendingBitmap = bitmap
    }

    override fun onImageProcessingError(exception: Throwable) {
        errorHandlingUtils.handleError(exception, null)
        // Undoes the increment made when the image was confirmed.
        photoCount.update { it - 1 }
        // If the zone is already showing, it is returned to the visible state and the button to
        // rest, so a failed image does not leave a submit in progress.
        if (submitZoneState.value !is SubmitZoneState.Hidden) {
            updateSubmitZoneState(SubmitZoneState.Visible(shouldShowSubmissionCoaching()))
            updateSnapButtonState(SnapButtonState.Idle())
        }
    }

    override fun onReceiptProcessorError(lifecycleState: String?, exception: Throwable) {
        launchSafely(this, this) {
            errorHandlingUtils.handleError(exception, null)
        }
    }

    override fun onPreliminaryResults(scanResults: List<PreliminaryScanResult>) {
        ocrPreliminaryResultsTimer.stop()
        scanImageTimer.stop()
        userSessionTimer.resume()
        val params = mapOf(
            "android_model" to phoneModel,
            "photo_count" to photoCount.value,
            "source" to CaptureSource.USER,
        )
        // A field counts as found if any result in this batch has it. Otherwise the earlier value
        // is kept, so a found field is never lost on later snaps.
        val storeFound = if (scanResults.any { it.hasStoreName() }) {
            postScanAnalyticsEvent("store_name_captured", params)
            true
        } else {
            fieldsFound.value.storeFound
        }
        val dateFound = if (scanResults.any { it.hasDate() }) {
            postScanAnalyticsEvent("date_captured", params)
            true
        } else {
            fieldsFound.value.dateFound
        }
        val totalFound = if (scanResults.any { it.hasTotal() }) {
            postScanAnalyticsEvent("total_captured", params)
            true
        } else {
            fieldsFound.value.totalFound
        }
        fieldsFound.update { it.copy(storeFound = storeFound, dateFound = dateFound, totalFound = totalFound) }
        if (storeFound && dateFound && totalFound) {
            postScanAnalyticsEvent("scan_store_date_total_found", mapOf("photo_count" to photoCount.value))
        }
        // The confirmed bitmap becomes the visible capture only once its preliminary results
        // arrive.
        lastCapturedBitmap.value = pendingBitmap
        pendingBitmap = null
        isCapturing.value = false
        val count = photoCount.value
        val partiallyCaptured = isPartiallyCaptured.value
        // Read from the stateIn value, which only tracks the source while the UI collects it. It
        // may not yet reflect the field update made just above.
        val coachingState = submissionCoachingState.value
        if (coachingState is SubmissionCoachingState.Active) {
            toolTipState.value = ToolTipState.None
        } else if (!partiallyCaptured) {
            toolTipState.value = ToolTipState.None
        } else {
            // The submit-anyway tooltip appears only for a partial capture that has reached the
            // remote minimum number of snaps, and only while coaching is inactive.
            toolTipState.value = if (count >= submitAnywayToolTipMinimumSnaps.value) {
                postScanAnalyticsEvent("missing_indicator_tool_tip", mapOf("photo_count" to count))
                ToolTipState.SubmitAnyway
            } else {
                ToolTipState.None
            }
        }
    }

    interface Factory {
        fun create(receipt: ReceiptSubmissionResponse, phoneModel: String): ScantronViewModel
    }
}
