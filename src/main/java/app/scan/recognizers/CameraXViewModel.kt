/*
 * Turns a confirmed camera frame into an uploadable JPEG. The frame is rotated, cropped,
 * optionally grayscaled and downscaled, then compressed toward a byte size read from remote config
 * and queued. The bytes go to an upload step each subclass supplies, and the collected scan
 * results are reported back. The abstract view model also posts error modals on the event bus,
 * toggles the torch, and hands analytics events to CoroutineUtils.launchBlock. rotationDegrees and
 * userCropRect are mutable state read during preprocessing, so callers set them before
 * onConfirmPicture for them to take effect.
 */
package app.scan.recognizers

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.viewModelScope
import app.ralrovex.ImageSource
import app.licenses.ComposableWrapper
import app.flags3.ImageCroppingDisabledFlag
import app.flags3.TheiaGrayScalingFlag
import app.report.CoroutineUtils
import app.ralrovex.UnmergedFocrImage
import app.imaging.BitmapCropper
import app.imaging.BitmapCropper.Companion.cropAndRotate
import app.network.requests.ReceiptAnalyticsEvent
import app.imaging.JpegSizeCompressor
import app.network.requests.ReceiptProcessorEvent
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.listeners.ResultListener
import app.receipt.analytics.toErrorCode
import app.resources.Drawables
import app.resources4.StringIds
import app.ui.util.toJpegBytes
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import com.lanlevan.lanlevan.scan.models.FocrScanResults
import app.ui.coroutines.CoroutineContextOwner
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.TargetCompressionDeviation
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ReceiptImage.CompressionMaxIterations
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ReceiptImage.TargetCompressionSize
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ReceiptImage.TargetSize.Height
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ReceiptImage.TargetSize.Width
import org.greenrobot.eventbus.EventBus
import app.diagnostics.BitmapUtils
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import remote.flow.getDoubleWithTimeout
import remote.flow.getIntWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import scan.CompressionResult
import scan.FocrVersion
import app.ralrovex.FocrReceiptImageResponse
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreFlagRepository
import semaphores.SemaphoreRepository
import semaphores.isEnabled
import torch.TorchController

abstract class CameraXViewModel internal constructor(
    coroutineContextProvider: CoroutineContextProvider,
    receiptProcessor: ReceiptProcessor,
    private val eventBus: EventBus,
    internal val analyticsEventHandler: ResultListener,
    errorHandlingUtils: ErrorReporter,
    internal val receiptId: String,
    override val semaphores: SemaphoreRepository,
    override val remoteConfig: RemoteConfig,
    private val torchController: TorchController,
    flagsUseCase: SemaphoreFlagRepository
) : FocrBaseViewModel(receiptProcessor, coroutineContextProvider, errorHandlingUtils),
    RemoteConfigProvider, PromptSemaphoreProvider, FlagsProvider, CoroutineContextOwner {
    
    private val binaryBitmapCompressor = JpegSizeCompressor
    private val bitmapCropper = BitmapCropper()
    /**
     * Crop box used only when the image source is UserSnapMode; it stays at this empty rectangle
     * until a caller assigns it.
     */
    internal var userCropRect = Rect(0, 0, 0, 0)
    /**
     * Crop box for every source other than UserSnapMode.
     */
    private var defaultCropRect = Rect(0, 0, 0, 0)
    final override val flagsUseCase: FeatureFlags = flagsUseCase
    val focrScanResults = FocrScanResults()
    /**
     * Concurrent queues, because coroutines on the default context append to them while other code
     * may read them.
     */
    val pendingScanResults = ConcurrentLinkedQueue<UnmergedFocrImage>()
    val scanResults = ConcurrentLinkedQueue<FocrReceiptImageResponse>()
    val compressedImages = ConcurrentLinkedQueue<ByteArray>()
    var isPictureConfirmed = false
    internal val isTorchOn = MutableStateFlow(false)
    val isTorchOnState = isTorchOn.asStateFlow()
    internal val scanResultsTimer = ReceiptProcessorEvent.ReceiptCaptureEvent(receiptProcessor, "scan_results", false, receiptId)
    /**
     * Read twice during preprocessing: once to build the rotation matrix and once more as an
     * argument to cropAndRotate.
     */
    var rotationDegrees = 0
    val focrVersion = FocrVersion.V3
    /**
     * Runs on the default context. The confirm timer is stopped before onPictureConfirmed fires,
     * so its duration covers preprocessing and compression but not the upload. onScanResults runs
     * only after uploadCompressedImage returns, and it receives a snapshot of scanResults.
     */
    internal fun onConfirmPicture(bitmap: Bitmap, onException: (Exception) -> Unit, onPictureConfirmed: (Bitmap) -> Unit, onScanResults: (List<FocrReceiptImageResponse>) -> Unit, confirmTimer: ReceiptProcessorEvent.ConfirmPictureEvent) {
        confirmTimer.start()
        viewModelScope.launch(coroutineContextProvider.defaultContext) {
            val processedBitmap = preprocessBitmap(bitmap, onException, ImageSource.UserSnapMode.INSTANCE)
            val targetSize = TargetCompressionSize.getIntWithTimeout()
            val targetSizeDeviation = (TargetCompressionDeviation.getDoubleWithTimeout() as Double).toFloat()
            // The deviation is floored at MIN_TARGET_SIZE_DEVIATION, but the raw value is still
            // passed on for analytics. For example, a target of 500000 with deviation 0.05 gives
            // deviationSize 25000 and a range of 475000..525000. A deviation of 0.001 is raised to
            // 0.01, giving 5000.
            val deviationRange = targetSizeDeviation.coerceAtLeast(MIN_TARGET_SIZE_DEVIATION)
            val deviationSize = (targetSize * deviationRange).roundToInt()
            val compressedData = processedBitmap.compressAndSaveImage((targetSize - deviationSize)..(targetSize + deviationSize), targetSize, targetSizeDeviation, ImageSource.UserSnapMode.INSTANCE)
            compressedImages.add(compressedData)
            confirmTimer.complete = true
            confirmTimer.stop()
            onPictureConfirmed(processedBitmap)
            // indexOf compares ByteArrays by reference, so this finds the position of this
            // capture's own array, even if another capture produced identical bytes.
            val index = compressedImages.indexOf(compressedData)
            uploadCompressedImage(index, onException, compressedData)
            isTorchOn.value = false
            // A copy is taken so that later additions to the queue do not change the list handed
            // to the callback.
            val scanResults = scanResults.toList()
            onScanResults(scanResults)
        }
    }
    protected abstract suspend fun uploadCompressedImage(index: Int, onException: (Exception) -> Unit, compressedData: ByteArray)
    /**
     * Returns JPEG bytes. Images already small enough skip compression, and one size event is
     * recorded either way.
     */
    private suspend fun Bitmap.compressAndSaveImage(sizeRange: IntRange, targetSize: Int, targetSizeDeviation: Float, imageSource: ImageSource): ByteArray {
        val originalSize = this.toJpegBytes().size
        val compressionMaxIterations = CompressionMaxIterations.getIntWithTimeout()
        val compressedResult: CompressionResult
        val jpegBytes = this.toJpegBytes()
        // Images already within the size range are kept as they are
        if (jpegBytes.size <= sizeRange.last) {
            // A null quality and zero iterations mark in the analytics that no compression ran.
            compressedResult = CompressionResult(quality = null, iterations = 0, compressedSize = jpegBytes.size, compressedBitmap = jpegBytes)
        } else {
            // The stream is closed by use once compressToRange returns.
            compressedResult = ByteArrayOutputStream().use { stream ->
                binaryBitmapCompressor.compressToRange(stream, null, sizeRange, this, compressionMaxIterations, 1, 0, 100)
            }
        }
        // The event records the original size alongside the result, so analytics can compare the
        // two.
        CoroutineUtils.launchBlock(this@CameraXViewModel, this@CameraXViewModel) {
            PostImageSizeEventLambda(this@CameraXViewModel, sizeRange, originalSize, compressedResult.compressedSize, compressedResult.iterations, compressedResult.quality, targetSize, targetSizeDeviation, imageSource)(this)
        }
        return compressedResult.compressedBitmap
    }

    /**
     * Both dimensions come from remote config and are read one after the other.
     */
    internal suspend fun getTargetSize(): Size {
        val width = Width.getIntWithTimeout()
        val height = Height.getIntWithTimeout()
        return Size(width, height)
    }

    /**
     * Logs the failure first, then shows a modal with retry disabled.
     */
    fun showCameraSetupError(exception: Exception) {
        logEvent(eventName = "theia_camera_setup_failed", message = exception.message)
        val errorModal = ComposableWrapper {
            ReceiptProcessorError(
                icon = Drawables.ic_broken_light_bulb,
                title = StringIds.receipt_processor_alert_title,
                message = StringIds.theia_camera_error_message,
                isRetryEnabled = false,
                viewModel = this@CameraXViewModel
            )
        }
        eventBus.post(errorModal)
    }

    fun describeError(exception: ImageCaptureException): String {
        // For error code 4, a fixed text replaces the exception's own message; every other code
        // keeps the exception message after the error code.
        return if (exception.imageCaptureError == 4) {
            "${exception.toErrorCode()}\nNot bound to a valid Camera"
        } else {
            "${exception.toErrorCode()}\n${exception.message}"
        }
    }

    /**
     * The order is: the caller's onException runs first, then the modal is posted, then the
     * analytics event is logged with an empty details string.
     */
    fun showFocrError(onException: (Exception) -> Unit, exception: Exception, iconId: Int, alertTitleId: Int, messageId: Int, errorCode: Int? = null, isRetryEnabled: Boolean = false, message: String?) {
        onException(exception)
        val errorModal = ComposableWrapper {
            ReceiptProcessorError(
                icon = iconId,
                title = alertTitleId,
                message = messageId,
                isRetryEnabled = isRetryEnabled,
                viewModel = this@CameraXViewModel
            )
        }
        eventBus.post(errorModal)
        logEvent(
            eventName = "focr_service_error",
            message = message,
            errorCode = errorCode,
            details = ""
        )
    }

    /**
     * The map may hold null values when no message or error code is supplied.
     */
    private fun logEvent(eventName: String, message: String?, errorCode: Int? = null, details: String? = null) {
        CoroutineUtils.launchBlock(this@CameraXViewModel, this@CameraXViewModel) {
            analyticsEventHandler.onFinished(
                ReceiptAnalyticsEvent(eventName, receiptProcessor, focrVersion, receiptId,
                    mapOf("message" to message, "error_code" to errorCode, "details" to details))
            )
        }
    }

    companion object {
        /**
         * Upper bound in pixels for either side after preprocessing.
         */
        private const val MAX_IMAGE_DIMENSION = 1500
        /**
         * This floor of 1% keeps the accepted size range from collapsing to a single byte count.
         */
        private const val MIN_TARGET_SIZE_DEVIATION = 0.01f
        // HTTP 408 and 418
        val retryErrorCodes = listOf(408, 418)
    }

    /**
     * complete is set only when the toggle succeeds, but the timer is always stopped. The
     * analytics event then receives the reported state, the success flag and any exception.
     */
    @SuppressLint("RestrictedApi")
    internal fun onToggleTorch(camera: Camera, torchTimer: ReceiptProcessorEvent.ToggleTorchEvent) {
        viewModelScope.launch (coroutineContextProvider.defaultContext){
            torchTimer.start()
            val torchResult = torchController.toggleTorch(camera)
            if (torchResult.isSuccessful) {
                torchTimer.complete = true
            }
            torchTimer.stop()
            CoroutineUtils.launchBlock(this@CameraXViewModel, this@CameraXViewModel) {
                PostTorchAnalyticsEvent(this@CameraXViewModel, torchResult.enabled, torchResult.isSuccessful, torchResult.exception).invoke()
            }
        }
    }

    fun trackEvent(eventName: String, isSuccessful: Boolean) {
        CoroutineUtils.launchBlock(this@CameraXViewModel, this@CameraXViewModel) {
            // Only these three names produce an event; any other name is silently dropped.
            when(eventName) {
                "focr_scan_initiated", "camera_started", "camera_stopped" ->
                    PostIsSuccessfulEventLambda(this@CameraXViewModel, eventName, isSuccessful)(this)
            }
        }
    }

    /**
     * Runs the steps in a fixed order: rotate, crop, grayscale, downscale. Each step reads the
     * output of the one before. This function is not suspend but is called from the
     * default-context coroutine in onConfirmPicture.
     */
    private fun preprocessBitmap(originalBitmap: Bitmap, onException: (Exception) -> Unit, source: ImageSource): Bitmap {
        var finalBitmap = originalBitmap
        if (isEnabled(ImageCroppingDisabledFlag).not()) {
            val bitmapMatrix: Matrix = Matrix().apply {
                postRotate(rotationDegrees.toFloat())
            }
            // A zero rotation skips the matrix copy. If the copy throws, the error is reported and
            // the unrotated original is used, so the capture still proceeds.
            finalBitmap = if (rotationDegrees != 0) {
                try {
                    BitmapUtils.cropBitmap(originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, bitmapMatrix)
                } catch (exception: Exception) {
                    onException(exception)
                    originalBitmap
                }
            } else {
                originalBitmap
            }
            val boundingBox: Rect = if (source == ImageSource.UserSnapMode.INSTANCE) {
                userCropRect
            } else {
                defaultCropRect
            }
            // Crop failures are logged as image_crop_error and passed to the caller, without
            // stopping preprocessing.
            finalBitmap = bitmapCropper.cropAndRotate(finalBitmap, boundingBox, rotationDegrees, onException = { exception ->
                logEvent(eventName = "image_crop_error", message = null)
                onException(exception)
            })
        }
        // Captured before grayscale and scaling, so the resolution event can report each stage
        // separately.
        val croppedBitmap = finalBitmap
        if (isEnabled(TheiaGrayScalingFlag)) {
            // The copy is mutable so it can be drawn on. Painting the source over it with
            // saturation 0 removes all color.
            val mutableBitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true)
            mutableBitmap?.let { bmp ->
                val colorMatrix = ColorMatrix().apply {
                    setSaturation(0f)
                }
                val paint = Paint().apply {
                    colorFilter = ColorMatrixColorFilter(colorMatrix)
                }
                Canvas(bmp).drawBitmap(finalBitmap, 0f, 0f, paint)
            }
            // If copy returns null, the ungrayed bitmap continues down the pipeline and the
            // failure is logged.
            finalBitmap = mutableBitmap ?: run {
                logEvent(
                    eventName = "gray_scaling_failed",
                    message = "bitmap_copy_returned_null"
                )
                finalBitmap
            }
        }
        // Downscale so that the longer side is at most MAX_IMAGE_DIMENSION
        val scaleMatrix = Matrix()
        // For example, 3000x2000 gives scale min(0.5, 0.75) = 0.5, producing 1500x1000. Because
        // the check uses >=, a side of exactly 1500 is still redrawn, at scale 1.
        if (finalBitmap.width >= MAX_IMAGE_DIMENSION || finalBitmap.height >= MAX_IMAGE_DIMENSION) {
            val maxDimension = MAX_IMAGE_DIMENSION.toFloat()
            val scale = (maxDimension / finalBitmap.width).coerceAtMost(maxDimension / finalBitmap.height)
            scaleMatrix.postScale(scale, scale)
            finalBitmap = BitmapUtils.cropBitmap(finalBitmap, 0, 0, finalBitmap.width, finalBitmap.height, scaleMatrix)
        }
        val scaledBitmap = finalBitmap
        // Reports the original, cropped and final bitmaps together so resolution changes at each
        // stage can be compared.
        CoroutineUtils.launchBlock(this@CameraXViewModel, this@CameraXViewModel) {
            PostImageResolutionEventLambda(this@CameraXViewModel, originalBitmap, croppedBitmap, scaledBitmap, source)(this)
        }
        return finalBitmap
    }

}
