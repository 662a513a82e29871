/*
 * Binds a preview, a still capture and an optional analysis use case to the back camera once the
 * preview view is laid out, then runs a scan session around them. A capture turns into a bitmap
 * that goes to the inherited scanner, and each step posts a state to recognizerState. Subclasses
 * supply the view model through getViewModel(), which holds every timer, trace id and result list.
 * The trace objects are tied to the fragment lifecycle. onCreateView must run first to create the
 * binding, and bindUseCases must finish before clear(), setup() or tap-to-focus do anything,
 * because they need the camera and imageCapture fields it fills.
 */
package app.brandsearch2

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.DisplayOrientedMeteringPointFactory
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import capture.CaptureSource
import com.eldatra.data.scan.api.models.fetch.FetchScanResults
import com.lanlevan.lanlevan.R
import databinding.CameraPreviewBinding
import featureflags.isEnabled
import imaging.toBitmapOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.scan.state.RecognizerState
import scanerrors.ScanErrors
import app.flags3.AndroidTargetResolutionDisabledFlag
import scanmappers.toFetchScanResults
import scantraces.ScanTraces
import app.scan.recognizers.CameraXViewModel

@SuppressLint("RestrictedApi")
abstract class CameraXFragment : HiltComponentFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on
     * running inside that window.
     */
    private var binding: CameraPreviewBinding? = null

    /**
     * Filled by addImageCapture during bindUseCases; while null, clear() sets the capturing flag
     * but takes no picture.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Set after a successful bindToLifecycle; setup() and focusOnTouch return early while it is
     * null.
     */
    private var camera: Camera? = null

    // Optional analysis use case, bound together with preview and capture when set
    var imageAnalysis: ImageAnalysis? = null

    /**
     * Every step reads its timers, lists and ids through this call rather than caching one
     * reference for the whole fragment.
     */
    abstract fun getViewModel(): CameraXViewModel

    @SuppressLint("UnsafeOptInUsageError")
    override fun clear() {
        val vm: CameraXViewModel = getViewModel()

        // With nothing qualified yet, the crop timer is marked complete and closed, and the
        // scan-results timer is stopped before the picture is taken.
        if (vm.qualified.size == 0) {
            val cropTimer = vm.cropTimer
            cropTimer.complete = true
            cropTimer.done()
            vm.scanResultsTimer.stop()
        }

        getViewModel().capturing.value = true

        this.imageCapture?.let {
            val handleImage: (ImageProxy) -> Unit = { image -> onImageTaken(image) }
            val handleError: (ImageCaptureException) -> Unit = { ex -> onCaptureError(ex) }
            val transform = getViewModel().recognizer
            val transformId = getViewModel().transformId
            val session = ScanTraces.TransformSession(
                transform,
                transformId
            )
            // The session is closed by done() in both callbacks, so it ends whether the capture
            // succeeds or fails.
            this.lifecycle.addObserver(session)
            session.start()
            // Callbacks run on the main executor, so the handlers can touch the view model and
            // views directly.
            it.takePicture(
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageCapturedCallback() {
                    override fun onCaptureSuccess(image: ImageProxy) {
                        session.done()
                        handleImage(image)
                    }

                    override fun onError(exception: ImageCaptureException) {
                        session.done()
                        handleError(exception)
                    }
                }
            )
        }
    }

    /**
     * Saves the crop rect and rotation before handing the bitmap to the scanner, so they describe
     * the frame it receives. A null bitmap or a thrown exception becomes an error report, and the
     * finally block always resets to idle and closes the image.
     */
    private fun onImageTaken(img: ImageProxy) {
        getViewModel().logEvent("receipt_processor_take_picture", true)

        try {
            val bmp: Bitmap? = img.toBitmapOrNull()
            if (bmp != null) {
                val vm = getViewModel()

                vm.cropRect = img.cropRect
                vm.rotationDegrees = img.imageInfo.rotationDegrees

                scanner.onPictureTaken(bmp, null)
            } else {
                // The error state carries the recognizer's name.
                scanner.reportError("image_to_bitmap_returned_null", ScanErrors.ScanResultState(getViewModel().recognizer.name))
            }
        } catch (e: Exception) {
            scanner.reportError(e.message, e)
        } finally {
            // Back to idle whatever the outcome
            scanner.done()
            recognizerState.postValue(RecognizerState.IdleState())
            // Closing the ImageProxy releases the camera buffer; it happens last, after the bitmap
            // has been made.
            img.close()
        }
    }

    /**
     * Logs the same event as the success path, with false instead of true; there is no ImageProxy
     * to close here.
     */
    private fun onCaptureError(ex: ImageCaptureException) {
        val message = getViewModel().describeCameraError(ex)
        scanner.reportError(message, ex)

        val vm = getViewModel()
        vm.logEvent("receipt_processor_take_picture", false)

        recognizerState.postValue(RecognizerState.IdleState())
    }

    /**
     * Ends the scan inside a finish timer and a completion trace. The scan items are converted
     * before vm.finishScan(). The qualified and pending lists are copied with toList after it, so
     * the scanner gets snapshots that later edits to the lists cannot change.
     */
    override fun cancel() {
        val metric = getViewModel().finishTimer

        val lifecycle = this.lifecycle
        metric.addObserver(lifecycle)

        metric.start()

        val completeEvent = ScanTraces.TransformEvent(getViewModel().recognizer, getViewModel().transformId)

        lifecycle.addObserver(completeEvent)
        completeEvent.start()

        recognizerState.postValue(RecognizerState.UninitializedState())

        val receiptProducts: FetchScanResults = getViewModel().scanItems.toFetchScanResults()

        val vm = getViewModel()

        vm.finishScan()

        scanner.onScanComplete(
            receiptProducts,
            getViewModel().qualified.toList(),
            getViewModel().pending.toList()
        )

        // The event is marked complete before done(), so it closes as completed.
        completeEvent.complete = true
        completeEvent.done()

        getViewModel().finishTimer.stop()

    }

    /**
     * Posts a busy error state while transform runs and posts idle as soon as the call returns.
     * The scanner callbacks passed in receive the results and exceptions.
     */
    override fun showBitmap(bmp: Bitmap, source: CaptureSource?) {
        recognizerState.postValue(RecognizerState.ErrorState(
            "Recognizer is busy"
        ))

        val msg = getViewModel().transformId
        val confirmEvent = ScanTraces.ConfirmEvent(getViewModel().recognizer, msg)
        this.lifecycle.addObserver(confirmEvent)

        getViewModel().transform(
            bmp,
            scanner::onPictureConfirmedException,
            scanner::onPictureConfirmed,
            scanner::onScanResults,
            confirmEvent
        )

        recognizerState.postValue(RecognizerState.IdleState())
    }

    /**
     * Does nothing until bindUseCases has set the camera; the flash trace is registered with the
     * lifecycle before the view model receives it.
     */
    final override fun setup() {
        val camera = this.camera
        if (camera != null) {
            val flashEvent = ScanTraces.ToggleFlashEvent(getViewModel().recognizer, getViewModel().transformId)
            this.lifecycle.addObserver(flashEvent)

            getViewModel().setup(camera, flashEvent)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and lets the framework
        // attach it.
        binding = DataBindingUtil.inflate<CameraPreviewBinding>(
            inflater, R.layout.fragment_camerax_recognizer, container, false)
        // Uses the view lifecycle so data binding stops observing when the view is destroyed, even
        // while the fragment lives on.
        binding!!.lifecycleOwner = this.viewLifecycleOwner
        binding!!.model = getViewModel()
        return binding!!.root
    }

    final override fun onDestroyView() {
        // Posted before the view is torn down and the binding is cleared.
        recognizerState.postValue(RecognizerState.BackgroundedState("Recognizer is backgrounded"))
        super.onDestroyView()
        binding = null
    }

    final override fun onStop() {
        val vm = getViewModel()
        // The start-up timer is finished and stamped with wall-clock milliseconds only when the
        // torch is on.
        if (vm.isTorchOn) {
            val startUpTimer = vm.startUpTimer
            startUpTimer.finish()
            startUpTimer.markEnd(System.currentTimeMillis())
        }

        super.onStop()
    }

    final override fun onViewCreated(
        v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Wire the timers to the lifecycle
        lifecycle.addObserver(getViewModel().startUpTimer)
        lifecycle.addObserver(getViewModel().previewTimer)
        lifecycle.addObserver(getViewModel().cropTimer)
        lifecycle.addObserver(getViewModel().autoCancel)

        // The registration runs in the reverse direction here: the timer takes the lifecycle.
        getViewModel().scanResultsTimer.addObserver(this.lifecycle)
        // Completed at the end of bindUseCases and closed in the finally block of scanAndReport.
        getViewModel().previewTimer.start()

        val vm = getViewModel()
        if (vm.qualified.size == 0) {
            vm.run {
                // Restart the crop timer unless it is already running
                if (cropTimer.startedAt == null || cropTimer.stoppedAt != null) {
                    cropTimer.start()
                }

                val timer = scanResultsTimer
                if (!timer.isRunning()) {
                    timer.start()
                }
            }
        }

        // Bind the camera once the preview has been laid out
        binding!!.preview.post {
            // Posting waits for layout, so the preview's viewPort is available. The coroutine is
            // cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch { scanAndReport() }
        }

        // Collected only while the view is at least STARTED. When the flow emits true, the current
        // preview frame is shown frozen over the preview; a null frame leaves the overlay
        // unchanged.
        getViewModel().freezeFrame
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                if (it) {
                    val bitmap = binding!!.preview.getBitmap()
                    if (bitmap != null) {
                        binding!!.freezeImage.setImageBitmap(bitmap)
                        binding!!.freezeImage.visibility = android.view.View.VISIBLE
                    }
                } else {
                    binding!!.freezeImage.setImageBitmap(null)
                    binding!!.freezeImage.visibility = android.view.View.GONE
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Bind failures of any Exception type go to onBindError. Whatever happens, the state returns
     * to idle and the preview timer is closed if it is still open. For example, with startedAt set
     * and stoppedAt null, done() is called.
     */
    private suspend fun scanAndReport() {
        try {
            this.bindUseCases()
        } catch (e: Exception) {
            getViewModel().onBindError(e)
        } finally {
            // Back to idle, and stop the preview timer if it is still running
            recognizerState.postValue(RecognizerState.IdleState())
            val previewTimer = getViewModel().previewTimer
            if (previewTimer.startedAt != null && previewTimer.stoppedAt == null) {
                getViewModel().previewTimer.done()
            }
        }
    }

    /**
     * The target resolution comes from the view model unless the flag is enabled, in which case
     * CameraX picks the size. The built capture is stored for clear().
     */
    private suspend fun addImageCapture(useCases: UseCaseGroup.Builder) {
        val builder = ImageCapture.Builder()
        builder.setTargetRotation(Surface.ROTATION_0)

        val targetResolutionDisabled = getViewModel().isEnabled(
            AndroidTargetResolutionDisabledFlag)
        if (!targetResolutionDisabled) {
            builder.setTargetResolution(getViewModel().getTargetSize())
        }

        val capture = builder.build()
        useCases.addUseCase(capture)
        this.imageCapture = capture
    }

    private suspend fun bindUseCases() {
        // Get a reference to the camera provider
        val cam = ProcessCameraProvider
            .getInstance(requireContext())
            .await()
        // Removes every use case bound earlier, so a bind after the view is recreated starts from
        // none.
        cam.unbindAll()

        val builder = UseCaseGroup.Builder()

        // Add preview
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding!!.preview.surfaceProvider)
        builder.addUseCase(preview)

        // Add image capture
        addImageCapture(builder)

        // Add image analysis
        val analysis = this.imageAnalysis
        if (analysis != null) {
            builder.addUseCase(analysis)
        }

        // Set up the crop rectangle
        val v = binding!!.preview.viewPort
        if (v != null) {
            builder.setViewPort(v)
        }

        // Build
        val useCases = builder.build()

        // Throws if no back camera fits the use cases; scanAndReport catches it. The binding
        // follows the view lifecycle.
        val camera = cam.bindToLifecycle(
            viewLifecycleOwner,
            CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build(),
            useCases)
        this.camera = camera

        val vm = getViewModel()
        vm.trackEvent("scan_start")

        // Installed only after the camera is set, so taps can focus right away.
        binding!!.preview
            .setOnTouchListener(PreviewTouchListener(this))

        // This is fully initialized on bind
        getViewModel().previewTimer.complete = true
    }

    /**
     * Maps a tap to a metering point covering 0.15 of the preview size, built from the preview's
     * display and size, and starts focus and metering there. Returns early before any bind.
     */
    internal fun focusOnTouch(e: MotionEvent) {
        val camera = this.camera
        if (camera == null) {
            return
        }

        // Map the touch on the preview to a metering point
        val display = binding!!.preview.display
        val meteringFactory = DisplayOrientedMeteringPointFactory(
            display,
            camera.cameraInfo,
            binding!!.preview.width.toFloat(),
            binding!!.preview.height.toFloat()
        )
        val point = meteringFactory.createPoint(
            e.x, e.y, 0.15f)

        // Create focus and metering action
        val action = FocusMeteringAction
            .Builder(point)
            .build()

        camera.cameraControl.startFocusAndMetering(
            action)
    }

    private class PreviewTouchListener(private val f: CameraXFragment) : View.OnTouchListener {

        /**
         * DOWN is consumed so the matching UP reaches this listener, and focusing happens on UP.
         * Other actions are left unconsumed.
         */
        override fun onTouch(v: View, e: MotionEvent): Boolean = when (e.action) {
            MotionEvent.ACTION_DOWN -> true
            MotionEvent.ACTION_UP -> {
                f.focusOnTouch(e)
                true
            }
            else -> false
        }

    }

}
