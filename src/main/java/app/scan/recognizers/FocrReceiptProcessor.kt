/*
 * Sends one compressed receipt image per call to the FOCR repository and turns the returned
 * DataState into a stored scan result or an error alert. It works on state inherited from
 * CameraXViewModel: compressedImages, scanResults, pendingScanResults, scanResultsTimer and
 * isPictureConfirmed. A remote-config image limit is checked before any network call, and hitting
 * it ends the call early. Around the request it sets isPictureConfirmed and runs the timer.
 * Afterwards it reports timing, maps the result to a ScanError, branches on the result type and
 * records a receipt_processor_scan event.
 */
package app.scan.recognizers

import app.analytics.FirebaseCrashlyticsFilter
import app.environment.DataState
import app.ralrovex.UnmergedFocrImage
import app.ralrovex.FocrReceiptImageResponse
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.listeners.ResultListener
import app.network.requests.ReceiptAnalyticsEvent
import app.network.requests.ReceiptTimingEvent
import app.report.CoroutineUtils
import app.resources.Drawables
import app.resources4.StringIds
import app.scan.ScanResultState.ScanError
import com.eldatra.data.scan.api.remoteconfigs.MaxImageCountPerScanSession
import org.greenrobot.eventbus.EventBus
import focr.DefaultFocrRepository
import app.repository.FocrRepository
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import remote.flow.getIntWithTimeout
import remoteconfig.RemoteConfig
import scan.FocrVersion
import semaphores.SemaphoreFlagRepository
import semaphores.SemaphoreRepository
import torch.TorchController

/**
 * The base view model is built with ReceiptProcessor.FOCR_SERVICE as its processor, and instances
 * are created per receipt id through Factory.
 */
open class FocrReceiptProcessor internal constructor(
    coroutineContextProvider: CoroutineContextProvider,
    eventBus: EventBus,
    errorHandlingUtils: ErrorReporter,
    receiptId: String,
    semaphores: SemaphoreRepository,
    private val firebaseCrashlytics: FirebaseCrashlyticsFilter,
    remoteConfig: RemoteConfig,
    analyticsEventHandler: ResultListener,
    focrRepository: DefaultFocrRepository,
    flagsUseCase: SemaphoreFlagRepository,
    torchController: TorchController
) : CameraXViewModel(
    coroutineContextProvider,
    ReceiptProcessor.FOCR_SERVICE,
    eventBus,
    analyticsEventHandler,
    errorHandlingUtils,
    receiptId,
    semaphores,
    remoteConfig,
    torchController,
    flagsUseCase
) {

    /**
     * The DefaultFocrRepository passed in is kept and used only through the FocrRepository type.
     */
    private val focrRepository: FocrRepository = focrRepository

    /**
     * The base class calls this with the image count, an error callback and the image bytes; the
     * callback parameter is passed on as onError.
     */
    override suspend fun uploadCompressedImage(
        imageCount: Int, compressedImageReferenceIndex: (Exception) -> Unit, imageBytes: ByteArray) {
    processScanResults(imageCount, compressedImageReferenceIndex, imageBytes)
}

    suspend fun processScanResults(
        imageCount: Int,
        onError: (Exception) -> Unit,
        imageBytes: ByteArray
    ) {
        val maxImageCountPerScanSession = MaxImageCountPerScanSession.getIntWithTimeout()
        // The comparison is inclusive: with a limit of 10, an imageCount of 10 is rejected and 9
        // goes ahead.
        if (imageCount >= maxImageCountPerScanSession) {
            showFocrError(
                onError,
                IllegalStateException("Scan Limit Reached"),
                Drawables.ic_broken_light_bulb,
                StringIds.image_limit_hit_title,
                StringIds.image_limit_hit_body,
                message = "Scan Limit Reached"
            )
            ReceiptAnalyticsEvent(
                eventName = "image_limit_reached",
                receiptProcessor = ReceiptProcessor.FOCR_SERVICE,
                focrVersion = FocrVersion.V3,
                receiptId = receiptId,
                params = mapOf("image_limit" to maxImageCountPerScanSession)
            ).let(analyticsEventHandler::onFinished)
            // The rejected bytes are dropped from compressedImages, and the return skips the
            // request, the timer and the final trackEvent.
            compressedImages.remove(imageBytes)
            return
        }

        firebaseCrashlytics.log("Scan results network request sent")
        // This flag is true only while the request is in flight and is reset once the result is
        // back.
        isPictureConfirmed = true
        scanResultsTimer.start(emptyArray(), false)
        val preNetworkCallResponseTimeMillis = System.currentTimeMillis()
        val result = focrRepository.processImage(receiptId, imageBytes, imageCount)
        val postNetworkCallResponseTimeMillis = System.currentTimeMillis()
        firebaseCrashlytics.log("Scan results network response received")
        // complete is set before stop() so the timer records whether the response carried data.
        scanResultsTimer.complete = result is DataState.StatusState.WithDataState<*>
        // Failed or cancelled uploads leave compressedImages, while a WithoutDataState result
        // keeps its bytes.
        if (result is DataState.ErrorState<*> || result is DataState.CancelledState<*>) {
            compressedImages.remove(imageBytes)
        }
        scanResultsTimer.stop()
        isPictureConfirmed = false
        // The timing event uses the wall-clock times taken just before and after processImage and
        // is handed to CoroutineUtils.launchBlock rather than sent inline.
        CoroutineUtils.launchBlock(this, this) {
            analyticsEventHandler.onFinished(
                ReceiptTimingEvent("focr_service_response_time", receiptProcessor, focrVersion, receiptId,
                    preNetworkCallResponseTimeMillis, postNetworkCallResponseTimeMillis)
            )
        }
        // An API error uses its internalErrorCode, or its message when that is null; an unknown
        // error uses its cause's message; every other result uses result.message.
        val error = when (result) {
            is DataState.ErrorState.ApiErrorState<*> -> {
                ScanError(result.internalErrorCode ?: result.message, error = null)
            }

            is DataState.ErrorState.UnknownErrorState<*> -> {
                ScanError(
                    message = result.cause?.message,
                    error = null
                )
            }

            else -> ScanError(message = result.message, error = null)
        }
        when {
            // The response is added to scanResults, and its unmergedBackendData is queued with
            // this imageCount for later merging.
            result is DataState.StatusState.WithDataState<FocrReceiptImageResponse> -> {
                scanResults.add(result.data)
                pendingScanResults.add(UnmergedFocrImage(imageCount, result.data.unmergedBackendData))
            }

            // These results go straight to onError with no alert.
            result is DataState.StatusState.WithoutDataState<*> || result is DataState.CancelledState<*> -> {
                onError(error)
            }

            result is DataState.ErrorState.TimeoutState<*> ||
                    result is DataState.ErrorState.NoConnectionState<*> -> {
                showFocrError(
                    onException = onError,
                    exception = error,
                    iconId = Drawables.no_internet_icon,
                    alertTitleId = StringIds.theia_network_timeout_title,
                    messageId = StringIds.theia_network_timeout_subtitle,
                    message = result.message,
                )
            }

            // A status in retryErrorCodes shows the network-timeout icon and texts and reports
            // "backend_timeout_failure"; any other status keeps the generic receipt error and
            // reports internalErrorCode. The flag passed on is true only for status 500.
            result is DataState.ErrorState.ApiErrorState<*> -> {
                var icon = Drawables.ic_broken_light_bulb
                var title = StringIds.receipt_processor_alert_title
                var subtext = StringIds.error_receipt_prepare_v2
                val httpStatusCode = result.httpStatus
                if (retryErrorCodes.contains(httpStatusCode)) {
                    icon = Drawables.no_internet_icon
                    title = StringIds.theia_network_timeout_title
                    subtext = StringIds.theia_network_timeout_subtitle
                }

                val errorCode = if (retryErrorCodes.contains(httpStatusCode)) {
                    "backend_timeout_failure"
                } else {
                    result.internalErrorCode
                }

                showFocrError(
                    onError,
                    error,
                    icon,
                    title,
                    subtext,
                    httpStatusCode,
                    httpStatusCode == 500,
                    errorCode
                )
            }

            else -> {
                // Any other result, such as UnknownErrorState, shows the generic receipt error.
                showFocrError(
                    onException = onError,
                    exception = error,
                    iconId = Drawables.ic_broken_light_bulb,
                    alertTitleId = StringIds.receipt_processor_alert_title,
                    messageId = StringIds.error_receipt_prepare_v2,
                    message = result.message,
                )
            }
        }
        // This runs on every path except the image-limit return, with success true only for
        // WithDataState.
        trackEvent("receipt_processor_scan", result is DataState.StatusState.WithDataState<*>)
    }

    /**
     * Both overrides expose the constructor values to the base class.
     */
    override val remoteConfig: RemoteConfig = remoteConfig
    override val semaphores: SemaphoreRepository = semaphores

    interface Factory {
        fun create(receiptId: String): FocrReceiptProcessor
    }
}
