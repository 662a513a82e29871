/*
 * Composable effect that captures one photo, hands the resulting bitmap to the scan view model for
 * confirmation, and then calls onPictureTakenComplete. The supplied processor is cast to
 * CameraXViewModel, which supplies the receipt processor and receipt id and receives the torch
 * state, crop rectangle and rotation that capture produces. A take-picture event is observed and
 * started before capture, and a confirm-picture event is created only after a bitmap is obtained.
 * The coroutine stays suspended until a capture callback resumes it, so completion is signalled
 * only after capture handling ends.
 */
package app.scan.effects

import android.annotation.SuppressLint
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.network.requests.ReceiptProcessorEvent.ConfirmPictureEvent
import app.network.requests.ReceiptProcessorEvent.TakePictureEvent
import app.scan.ScanResultState
import app.scan.recognizers.CameraXViewModel
import app.scan.recognizers.FocrReceiptProcessor
import app.scan.viewmodels.ScantronViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import scanner.CameraStandIn

@Composable
fun TakePictureEffect(
    viewModel: FocrReceiptProcessor,
    imageCapture: ImageCapture,
    scantronInterface: ScantronViewModel,
    onPictureTakenComplete: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the block starts when the effect enters composition, is not restarted by
    // recomposition, and is cancelled when the effect leaves composition.
    LaunchedEffect(key1 = Unit) {
        // Precondition: viewModel must be a CameraXViewModel, or this cast throws
        // ClassCastException before any capture starts.
        val cameraXViewModel = viewModel as CameraXViewModel
        val takePictureEvent = TakePictureEvent(
            cameraXViewModel.receiptProcessor,
            cameraXViewModel.receiptId,
        )
        // The event is observed by the lifecycle and started before the capture request; both
        // capture callbacks later stop it.
        lifecycleOwner.lifecycle.addObserver(takePictureEvent)
        takePictureEvent.start(arrayOf<String>(), false)
        cameraXViewModel.isTorchOn.value = true


        // Bridges the callback-based capture into the coroutine: nothing after this block runs
        // until a callback calls resume.
        suspendCancellableCoroutine { continuation ->
            // The camera takes the picture (its stand-in where the device has none).
            CameraStandIn.takePicture(
                imageCapture,
                ContextCompat.getMainExecutor(context),
                object : ImageCapture.OnImageCapturedCallback() {
                    @SuppressLint("UnsafeOptInUsageError")
                    override fun onCaptureSuccess(image: ImageProxy) {
                        // Marked complete before stopping, whereas the error path stops the event
                        // without setting complete.
                        takePictureEvent.complete = true
                        takePictureEvent.stop()
                        cameraXViewModel.trackEvent("receipt_processor_take_picture", true)

                        // This callback runs outside of a coroutine scope, so the image processing
                        // is launched in the effect's scope.
                        launch(Dispatchers.Main) {
                            try {
                                // The frame as captured; the view model's preprocessing turns it
                                // by rotationDegrees, stored below.
                                val bitmap = image.toBitmap()

                                // The null check stays with its warning suppressed; a null bitmap
                                // reports an error tagged with the processor name instead of
                                // starting confirmation.
                                @Suppress("SENSELESS_COMPARISON")
                                if (bitmap != null) {
                                    val croppedRect = image.cropRect

                                    // Save off the values we need to reference later.
                                    cameraXViewModel.userCropRect = croppedRect
                                    cameraXViewModel.rotationDegrees = image.imageInfo.rotationDegrees

                                    // The scan view model gets the raw bitmap before confirmation
                                    // processing begins.
                                    scantronInterface.onPictureTaken(bitmap, null)
                                    val confirmPictureEvent = ConfirmPictureEvent(
                                        cameraXViewModel.receiptProcessor,
                                        cameraXViewModel.receiptId,
                                    )
                                    lifecycleOwner.lifecycle.addObserver(confirmPictureEvent)

                                    // Confirmation takes the bitmap, the scan view model's error,
                                    // confirmed and preliminary-result handlers as callbacks, and
                                    // the confirm event it is tracked under.
                                    cameraXViewModel.onConfirmPicture(
                                        bitmap,
                                        scantronInterface::onImageProcessingError,
                                        scantronInterface::onImageConfirmed,
                                        scantronInterface::onPreliminaryResults,
                                        confirmPictureEvent,
                                    )
                                } else {
                                    // Indication of a problem with the bitmap backing the image;
                                    scantronInterface.onReceiptProcessorError(
                                        "image_to_bitmap_returned_null",
                                        ScanResultState.ProcessorError(cameraXViewModel.receiptProcessor.name),
                                    )
                                }

                            } catch (e: Exception) {
                                // Return an error with the exception.
                                scantronInterface.onReceiptProcessorError(e.message, e)
                            } finally {
                                // Runs after success, after a null bitmap and after any Exception,
                                // so on every path through this coroutine the image is released
                                // and the suspended effect is resumed.
                                image.close()
                                continuation.resume(Unit)
                            }
                        }

                        // Release the image if the effect is cancelled.
                        continuation.invokeOnCancellation {
                            image.close()
                        }
                    }

                    override fun onError(exception: ImageCaptureException) {
                        // The take event stops incomplete and resume still follows, so the effect
                        // always completes.
                        takePictureEvent.stop()
                        // describeError turns the capture exception into a message, which is
                        // reported together with the exception itself.
                        scantronInterface.onReceiptProcessorError(
                            cameraXViewModel.describeError(exception),
                            exception,
                        )
                        // Same event name as on success, tracked with false instead of true.
                        cameraXViewModel.trackEvent("receipt_processor_take_picture", false)
                        continuation.resume(Unit)
                    }
                },
            )
        }
        // Reached only after one of the callbacks resumes the coroutine; if the effect is
        // cancelled while suspended, this call is skipped.
        onPictureTakenComplete.invoke()
    }
}
