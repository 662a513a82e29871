/*
 * Shows a full-screen back-camera preview with torch controls and tap-to-focus, and binds CameraX
 * preview and capture use cases to the current lifecycle owner once camera permission is granted.
 * CameraScreen first creates an ImageCapture in a one-time effect. Once that state is set,
 * recomposition starts the picture-taking effect and a second effect that gets the camera provider
 * through getCameraProvider, binds the use cases, then attaches the PreviewView surface. The bound
 * Camera is kept in state that the torch callback and the focus overlay both read.
 */
package app.camera.compose

import android.annotation.SuppressLint
import android.content.Context
import android.util.Size
import android.view.Surface
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import app.scan.effects.TakePictureEffect
import controls.TapToFocusOverlay
import androidx.compose.material3.Text
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.scan.state.SubmissionCoachingState
import app.scan.recognizers.FocrReceiptProcessor
import app.scan.viewmodels.ScantronViewModel
import app.theme.LocalAppTypography
import automation.automationId
import scan.ui.TorchControls
import androidx.compose.material3.MaterialTheme
import torch.TorchState
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Camera Screen (Compose).
 * Uses CameraX + Preview View.
 */
@Composable
fun CameraScreen(
    modifier: Modifier = Modifier,
    torchState: TorchState,
    submissionCoachingState: SubmissionCoachingState,
    hasPermission: Boolean,
    scantronInterface: ScantronViewModel,
    onPictureTakenComplete: () -> Unit,
    onViewScanTips: () -> Unit,
    onToggleFlash: (Camera?) -> Unit,
    onClose: () -> Unit
) {
    // Previews cannot open the camera, so a placeholder is shown instead
    if (LocalInspectionMode.current) {
        Box(modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            Text(
                "Camera Screen",
                modifier = Modifier.align(Alignment.Center),
                style = LocalAppTypography.current.body.medium
            )
        }
        // The early return means previews create no camera objects and start no effects.
        return
    }

    // The scan fragment's camera view model (it creates it before composing; same owner, same key).
    val viewModel: FocrReceiptProcessor = viewModel()

    val context = LocalContext.current

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    // Observe lifecycle transitions
    val lifecycleState = lifecycle.currentStateAsState()

    // Camera Setup
    val cameraSelector = remember {
        CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
    }
    val imageAnalysis = remember {
        ImageAnalysis.Builder()
            .setTargetResolution(Size(640, 640))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .setTargetRotation(Surface.ROTATION_0)
            .setOutputImageRotationEnabled(true)
            .build()
    }

    // Starts null, so the capture and binding blocks below stay out of composition until the
    // one-time effect fills it, and that write triggers recomposition.
    val captureState = remember { mutableStateOf<ImageCapture?>(null) }
    val cameraState = remember { mutableStateOf<Camera?>(null) }
    val preview = remember { Preview.Builder().build() }
    // The same remembered view is returned by the AndroidView factory and later supplies the
    // surface provider and metering points, so both always refer to the view on screen.
    val previewView = remember { PreviewView(context) }

    // Keyed on Unit, so it runs once when the screen enters composition, giving a single
    // ImageCapture instance.
    LaunchedEffect(Unit) {
        captureState.value = ImageCapture.Builder().build()
    }

    if (hasPermission) {
        val imageCapture = captureState.value
        if (imageCapture != null) {
            TakePictureEffect(viewModel, imageCapture, scantronInterface, onPictureTakenComplete)
        }
    }

    // AndroidView for Native Preview View
    AndroidView(
        factory = { previewView },
        modifier = Modifier.fillMaxSize().automationId("camera_preview", false)
    )

    // True only while the lifecycle is resumed.
    val isResumed = remember(lifecycleOwner) {
        derivedStateOf { lifecycleState.value == Lifecycle.State.RESUMED }
    }

    // Bind the use cases once camera permission is granted and the capture use case is available
    if (hasPermission && captureState.value != null) {
        // Both keys are remembered objects, so this runs once after the block enters composition;
        // if permission is lost, the block leaves composition and the coroutine is cancelled.
        LaunchedEffect(cameraSelector, preview) {
            val imageCapture = captureState.value ?: return@LaunchedEffect
            // A camera that can't be set up (none on the device, or in use) has the view model show its setup error.
            val camera = try {
                val cameraProvider = getCameraProvider(context)
                // Clearing earlier bindings on the shared provider leaves only this screen's
                // preview and capture bound.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageCapture)
            } catch (e: Exception) {
                // On the JVM, coroutine cancellation uses this exception type, so leaving
                // composition is rethrown rather than reported as a setup error.
                if (e is CancellationException) throw e
                viewModel.showCameraSetupError(e)
                return@LaunchedEffect
            }
            // The surface is attached only after a successful bind, so after a failure the preview
            // stays empty.
            preview.setSurfaceProvider(previewView.surfaceProvider)
            // Publishing the camera enables the torch callback and tap-to-focus, which both read
            // this state.
            cameraState.value = camera
        }
    }

    TorchControls(
        torchState,
        submissionCoachingState !is SubmissionCoachingState.Inactive,
        onBackClick = onClose,
        onHelpClick = onViewScanTips,
        onTorchClick = { onToggleFlash(cameraState.value) },
    )

    TapToFocusOverlay { offset ->
        val point = previewView.meteringPointFactory.createPoint(offset.x, offset.y)
        // Before a camera is bound, the safe calls make a tap do nothing.
        cameraState.value?.cameraControl?.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
    }
}

/**
 * Awaits the CameraX provider future without blocking, rethrowing its underlying failure and tying
 * cancellation in both directions.
 */
@SuppressLint("RestrictedApi")
suspend fun getCameraProvider(context: Context): ProcessCameraProvider = withContext(Dispatchers.Main) {
    val future = ProcessCameraProvider.getInstance(context)
    // If the future has already completed, get() returns at once; an ExecutionException is
    // unwrapped so callers see the real cause.
    if (future.isDone) {
        try { future.get() } catch (e: ExecutionException) { throw e.cause ?: e }
    } else {
        // Otherwise the coroutine suspends until the future's listener resumes it.
        suspendCancellableCoroutine { cont ->
            future.addListener({
                try { cont.resume(future.get()) }
                catch (e: Throwable) {
                    val cause = e.cause ?: e
                    // A cancelled future cancels the coroutine, while any other failure resumes it
                    // with the unwrapped cause.
                    if (e is CancellationException) cont.cancel(cause) else cont.resumeWithException(cause)
                }
            }, Executor { it.run() }) // runs the listener on the thread that completes the future
            // Cancelling the waiting coroutine also cancels the future, with false meaning no
            // interruption of running work.
            cont.invokeOnCancellation { future.cancel(false) }
        }
    }
}
