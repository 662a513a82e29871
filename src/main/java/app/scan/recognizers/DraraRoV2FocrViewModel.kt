/*
 * Per receipt, this view model starts the on-device OCR detector, reads rule and target-resolution
 * settings from remote config, and sends captured image bytes to the FOCR repository. The mutable
 * capture state fields are read and written from outside the class. The imageDetectionTimeout and
 * sendScanRequest methods update these fields as they run. Remote config errors are turned into
 * defaults rather than rethrown.
 */
package app.scan.recognizers

import analytics2.AnalyticsEvent
import analytics2.AnalyticsEventHandler
import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsFilter
import app.diagnostics.CrashReportLogger
import app.events.EventBus
import focr.DefaultFocrRepository
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.network.extensions.dataOrNull
import app.network.result.NetworkResult
import app.pendingresult.FetchSize
import app.receipt.analytics.DraraRoAnalytics
import app.receipt.analytics.OnDeviceOcrDetector
import app.ralrovex.FocrReceiptImageResponse
import app.result.ApiRequestInfo
import app.network.requests.ReceiptSession
import app.scan.usecases.GetCurrentFocrVersion
import app.search.items.SearchItem
import com.eldatra.data.scan.api.remoteconfigs.DrararoTargetResolution
import com.eldatra.data.scan.api.remoteconfigs.RemoteDraraRoRuleConfig
import com.eldatra.data.scan.api.remoteconfigs.RemoteDrararoTargetResolution
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ImageDetectionCancellationTimeout
import com.squareup.moshi.Moshi
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import flags.FlagsProviderImpl
import semaphores.SemaphoreFlagRepository
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import receipts.ReceiptProcessor
import remoteconfig.RemoteConfig
import remote.flow.ObjectStringFlow
import remote.flow.getIntWithTimeout
import scan.ScanRepository
import torch.TorchController

/**
 * The receipt id is the only argument supplied at runtime, through Factory. All other dependencies
 * are injected and mostly forwarded to FocrReceiptProcessor.
 */
class DraraRoV2FocrViewModel @AssistedInject constructor(
    @Assisted receiptId: String,
    coroutineContextProvider: CoroutineContextProvider,
    eventBus: EventBus,
    errorHandlingUtils: ErrorReporter,
    fetchUrlManager: ApiRequestInfo,
    flagsUseCase: FlagsProviderImpl,
    getCurrentFocrVersion: GetCurrentFocrVersion,
    analyticsHandler: AnalyticsEventHandler,
    override val semaphores: SemaphoreFlagRepository,
    override val remoteConfig: RemoteConfig,
    private val scanRepository: ScanRepository,
    private val firebaseCrashlytics: FirebaseCrashlyticsFilter,
    private val focrRepository: DefaultFocrRepository,
    internal val onDeviceOcrDetector: OnDeviceOcrDetector,
    internal val moshi: Moshi.Builder,
    draraRoAnalyticsHandlerFactory: DraraRoAnalytics.Factory,
    private val handleNonFatal: CrashReportLogger,
    cameraXTimersFactory: ReceiptSession.ReceiptTimerFactory,
    torchController: TorchController,
    debugScanRepository: SearchItem,
) : FocrReceiptProcessor(
    coroutineContextProvider = coroutineContextProvider,
    scanRepository = scanRepository,
    eventBus = eventBus,
    errorHandlingUtils = errorHandlingUtils,
    receiptId = receiptId,
    semaphores = semaphores,
    firebaseCrashlytics = firebaseCrashlytics,
    remoteConfig = remoteConfig,
    analyticsHandler = analyticsHandler,
    focrRepository = focrRepository,
    debugScanRepository = debugScanRepository,
    flagsUseCase = flagsUseCase,
    getCurrentFocrVersion = getCurrentFocrVersion,
    cameraXTimersFactory = cameraXTimersFactory,
    torchController = torchController
) {

    // Dagger generates the implementation, so callers only need the receipt id.
    @AssistedFactory
    interface Factory {
        fun create(receiptId: String): DraraRoV2FocrViewModel
    }

    // Bound to this receipt id. sendScanRequest uses it to track fields from each response that
    // carries data.
    private val analyticsHandlerDraraRo = draraRoAnalyticsHandlerFactory.create(receiptId)

    companion object {
        // Number of short countdown timeouts. With 4, successive calls return 4s, 3s, 2s and 1s
        // before switching to the remote value.
        private const val MAX_RETRIES = 4
    }

    // EnvironmentNotProdCheck is built only on the first read of value, not when the view model is
    // created.
    internal val fetchUrlLazy = lazy {
        EnvironmentNotProdCheck(fetchUrlManager)
    }

    init {
        // Runs in viewModelScope on the main context, so initialization is cancelled if the view
        // model is cleared first.
        viewModelScope.launch(coroutineContextProvider.getMainContext()) {
            onDeviceOcrDetector.initialize()
        }
    }

    // Starts as an empty Rect (all sides 0).
    var cropBounds: Rect = Rect()

    // Starts as 0 by 0.
    var targetResolutionState: FetchSize = FetchSize(0, 0)

    var draraRoEnabled: Boolean = false

    var isImageCaptured: Boolean = false

    var isDetectionCancelled: Boolean = false

    // Number of short countdown timeouts already handed out before falling back to the remote timeout
    var timeoutAttempts: Int = 0

    var detectedFrameCount: Int = 0

    // Errors from parsing the rule config go to RemoteDraraRoRuleConfigFallback instead of ending
    // collection. WhileSubscribed(5000) keeps the upstream alive for 5 seconds after the last
    // collector leaves, and replay 1 gives new collectors the latest value.
    val ruleConfig = RuleConfigFlow(
        ObjectStringFlow(
            flow = remoteConfig.preferencesFlow,
            RemoteDraraRoRuleConfig
        ),
        this
    ).catch(RemoteDraraRoRuleConfigFallback(analyticsHandler))
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)

    // Starts at construction. Because of first(), only the first value is used, so later remote
    // config changes are not reflected here.
    private val targetResolution = viewModelScope.async {
        ObjectStringFlow(
            flow = remoteConfig.preferencesFlow,
            objectSetting = RemoteDrararoTargetResolution
        ).map {
            // A null result from fromJson also falls back to DEFAULT.
            moshi.build().adapter(DrararoTargetResolution::class.java).fromJson(it)
                ?: DrararoTargetResolution.DEFAULT
        }.catch {
            // Records the failure with its message before emitting the default.
            analyticsHandler.handle(
                AnalyticsEvent(
                    name = "RemoteDrararoTargetResolution Deserialization Error",
                    properties = mapOf("error" to it.message),
                )
            )

            emit(DrararoTargetResolution.DEFAULT) // fall back to the default resolution
        }.first()
    }

    // Worked trace: timeoutAttempts 0 gives 4s and sets it to 1, then 1 gives 3s, 2 gives 2s, 3
    // gives 1s. From 4 on, the counter stops growing and the remote
    // ImageDetectionCancellationTimeout is read in milliseconds.
    suspend fun imageDetectionTimeout(): Duration {
        val attempts = timeoutAttempts
        return if (attempts < MAX_RETRIES) {
            timeoutAttempts = attempts + 1
            (MAX_RETRIES - attempts).seconds
        } else {
            ImageDetectionCancellationTimeout.getIntWithTimeout().milliseconds
        }
    }

    // isAwaitingScanResponse stays true and the network timer runs for the span of the repository
    // call.
    suspend fun sendScanRequest(imageBytes: ByteArray): NetworkResult<FocrReceiptImageResponse> {
        firebaseCrashlytics.log("Scan results network request sent")
        isAwaitingScanResponse = true
        scanTimers.startNetworkTimer(emptyArray(), false)
        val result = focrRepository.scanReceiptImage(receiptId, imageBytes)
        firebaseCrashlytics.log("Scan results network response received")
        // Only Success.Ok counts as success for the timers. Any other result is recorded as a
        // failed request.
        val succeeded = result is NetworkResult.Success.Ok
        scanTimers.networkRequestSucceeded = succeeded
        scanTimers.stopNetworkTimer()
        isAwaitingScanResponse = false
        // Capture tracking happens only when the result carries response data, and the result is
        // returned unchanged either way.
        result.dataOrNull()?.let { response ->
            analyticsHandlerDraraRo.trackCapturedFields(response, ReceiptProcessor.FOCR_SERVICE, focrVersion)
        }
        return result
    }
}
