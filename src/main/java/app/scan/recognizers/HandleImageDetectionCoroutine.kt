/*
 * Analyses one camera frame by converting it to a bitmap and running on-device OCR and rule
 * evaluation. The resulting ReceiptDetection is reported on the main context. The bitmap is handed
 * on only when the rules ask for a silent picture and no capture is already in progress. The whole
 * pass is bounded by the view model's retry delay. If that delay runs out, a timeout is logged and
 * an error string is reported instead. The frame is closed however invoke ends.
 */
package app.scan.recognizers

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import app.pendingresult.FetchSize
import app.receipt.ReceiptDetection
import drararo.results.ImageSource
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

class HandleImageDetectionCoroutine(
    private val image: ImageProxy,
    private val viewModel: DraraRoV2FocrViewModel,
    private val analysisConfig: FetchSize,
    private val onResultCallback: (ReceiptDetection) -> Unit,
    private val onBitmap: (Bitmap, ReceiptDetection) -> Unit,
    private val onErrorCallback: (String) -> Unit,
) {
    suspend operator fun invoke() {
        // use closes the ImageProxy on every exit path, including the early returns and a timeout.
        image.use {
            // withTimeoutOrNull yields null only when time runs out. The early returns complete
            // the block with Unit. A failed bitmap conversion or a null OCR result therefore ends
            // the frame silently, without reaching the timeout branch.
            withTimeoutOrNull(viewModel.computeRetryDelay()) {
                // grab a reference to the bounding box being used
                viewModel.cropBounds = image.cropRect
                viewModel.frameCounter = image.imageInfo.rotationDegrees
                viewModel.frameSize = analysisConfig

                // Conversion failures from an invalid or unsupported format are logged as
                // non-fatal and turned into null, so this frame is skipped.
                val bitmap =
                    try {
                        image.toBitmap()
                    } catch (exception: IllegalArgumentException) {
                        viewModel.crashReportLogger.handleNonFatal(
                            IllegalArgumentException(
                                "DraraRoV2FocrViewModel: Attempted to convert to bitmap from invalid format. %s".format(
                                    image.format,
                                ),
                            ),
                            null,
                        )

                        null
                    } catch (exception: UnsupportedOperationException) {
                        viewModel.crashReportLogger.handleNonFatal(
                            UnsupportedOperationException(
                                "DraraRoV2 Conversion to Bitmap Failed.",
                            ),
                            null,
                        )

                        null
                    }

                if (bitmap == null) return@withTimeoutOrNull

                val cropBounds = image.cropRect

                val ocr =
                    viewModel.onDeviceOcrDetector.processBitmap(
                        bitmap = bitmap,
                        cropBounds = cropBounds,
                        rotation = image.imageInfo.rotationDegrees,
                        fetchSize = analysisConfig,
                    )
                        ?: return@withTimeoutOrNull
                // first() suspends until targetResolutionState emits, and that wait counts against
                // the timeout.
                val draraRoRuleResults =
                    viewModel.onDeviceOcrDetector.evaluateDraraRo(
                        metadata = ocr,
                        targetResolution = viewModel.targetResolutionState.first(),
                    )

                val elementResults = ocr.elementOcrResults
                // Confidence is a fixed value here, not derived from the OCR output.
                val overallConfidence = 95

                val detection =
                    ReceiptDetection(
                        draraRoRuleResults = draraRoRuleResults,
                        elementOcrResults = elementResults,
                        overallConfidence = overallConfidence,
                    )

                // The result callback and the isCapturing check-and-set run on the provider's main
                // context.
                withContext(viewModel.coroutineContextProvider.main()) {
                    onResultCallback.invoke(detection)

                    // isCapturing stops a second silent capture from starting while one is active.
                    // This class only sets it, never clears it. The triggering frame's rotation
                    // and crop rect are stored on the view model alongside the flag.
                    if (draraRoRuleResults.shouldTakeSilentPicture && !viewModel.isCapturing) {
                        viewModel.isCapturing = true
                        viewModel.rotationDegrees = image.imageInfo.rotationDegrees
                        viewModel.captureCropRect = image.cropRect

                        viewModel.analyticsHandler.logPredictionResult(
                            draraRoRuleResults = detection.draraRoRuleResults,
                            detection = detection,
                            source = ImageSource.AUTO,
                            receiptProcessor = viewModel.receiptProcessor,
                            scanSource = viewModel.scanSource,
                        )

                        onBitmap(bitmap, detection)
                    }
                }
            }
                ?: run {
                    // This branch is reached only when the time limit expired. The error callback
                    // is also posted on the main context.
                    viewModel.analyticsHandler.logTimeout(
                        receiptProcessor = viewModel.receiptProcessor,
                        scanSource = viewModel.scanSource,
                    )
                    withContext(viewModel.coroutineContextProvider.main()) {
                        onErrorCallback("Model failed to run at FPS minimum")
                    }
                }
        }
    }
}
