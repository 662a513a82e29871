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
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.material3.Text
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.scan.state.CaptureEvent
import app.social.friends.ProfileActionReference
import app.scan.recognizers.FocrReceiptProcessor
import capture.ImageCaptureHandler
import com.lanlevan.lanlevan.scan.fragments.ScantronCameraResultHandler
import com.lanlevan.lanlevan.scan.fragments.ScantronCloseButtonHandler
import com.lanlevan.lanlevan.scan.fragments.ScantronFragmentLFunction
import controls.CameraControls
import controls.TapToFocusOverlay
import crop.preview.ScanListener
import lifecycle.observeAsState
import navigation.ScreenBackHandler
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import testing.testIdentifier
import theme.AppTheme
import torch.TorchState
import typography.LocalAppTypography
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
    submissionCoachingState: CaptureEvent,
    hasPermission: Boolean,
    scantronInterface: ScanListener,
    onPictureTakenComplete: ProfileActionReference,
    onViewScanTips: ScantronFragmentLFunction,
    onToggleFlash: ScantronCameraResultHandler,
    onClose: ScantronCloseButtonHandler
) {
    // Previews cannot open the camera, so a placeholder is shown instead
    if (LocalInspectionMode.current) {
        Box(modifier = modifier.fillMaxSize().background(AppTheme.colors.background)) {
            Text(
                "Camera Screen",
                modifier = Modifier.align(Alignment.Center),
                style = LocalAppTypography.current.body.medium
            )
        }
        // Returning here skips all camera setup in previews.
        return
    }

    val viewModel: FocrReceiptProcessor = koinViewModel(parameters = { parametersOf(scantronInterface) })

    val context = LocalContext.current

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    // Observe lifecycle transitions
    val lifecycleState = lifecycle.observeAsState()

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

    ScreenBackHandler { viewModel.onBackPressed() }

    val captureState = remember { mutableStateOf<ImageCapture?>(null) }
    val cameraState = remember { mutableStateOf<Camera?>(null) }
    val preview = remember { Preview.Builder().build() }
    val previewView = remember { PreviewView(context) }

    // Keyed on Unit, so the capture use case is created once while the screen stays composed.
    LaunchedEffect(Unit) {
        captureState.value = viewModel.createImageCapture()
    }

    // The capture handler is added only with camera permission and once a capture use case exists.
    if (hasPermission) {
        val imageCapture = captureState.value
        if (imageCapture != null) {
            ImageCaptureHandler(viewModel, imageCapture, scantronInterface, onPictureTakenComplete)
        }
    }

    // AndroidView for Native Preview View
    AndroidView(
        factory = { previewView },
        modifier = Modifier.fillMaxSize().testIdentifier("camera_preview", false)
    )

    // While the signal is set, the preview is frozen on its current frame
    val captureReadySignal by viewModel.cameraReady.collectAsStateWithLifecycle()

    // Capture freeze frame logic
    val frozenFrame = remember(captureReadySignal) { previewView.bitmap?.asImageBitmap() }
    // The frame is grabbed again each time the signal changes. Before the view has drawn a frame,
    // the bitmap is null and no overlay is shown.
    if (captureReadySignal && frozenFrame != null) {
        Image(
            bitmap = frozenFrame,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().testIdentifier("frozen_image_id", false)
        )
    }

    // True only while the last observed lifecycle event is ON_RESUME.
    val isResumed = remember(lifecycleOwner) {
        derivedStateOf { lifecycleState.value == Lifecycle.Event.ON_RESUME }
    }

    lifecycleOwner.lifecycle.addObserver(viewModel.previewLifecycleObserver)
    lifecycleOwner.lifecycle.addObserver(viewModel.captureLifecycleObserver)

    // Bind the use cases once the capture use case is available
    if (captureState.value != null) {
        // Both keys are remembered, so binding runs once, and only after the capture use case
        // exists.
        LaunchedEffect(cameraSelector, preview) {
            // State is read again inside the effect; a null value skips binding.
            val imageCapture = captureState.value ?: return@LaunchedEffect
            val cameraProvider = getCameraProvider(context)
            // Earlier bindings are cleared so these use cases can be bound again to this lifecycle
            // owner.
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageCapture)
            // The surface is attached only after binding succeeds.
            preview.setSurfaceProvider(previewView.surfaceProvider)
            cameraState.value = camera
            viewModel.onCameraBound(camera)
        }
    }

    // The flash callback reads the camera when tapped, so it receives null until binding
    // completes.
    CameraControls(
        torchState,
        submissionCoachingState !is CaptureEvent.Inactive,
        onClose,
        { onToggleFlash(cameraState.value) },
        onViewScanTips
    )

    // The tap offset is mapped to a metering point in preview coordinates. Taps do nothing until a
    // camera is bound.
    TapToFocusOverlay { offset ->
        val point = previewView.meteringPointFactory.createPoint(offset.x, offset.y)
        cameraState.value?.cameraControl?.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
    }
}

@SuppressLint("RestrictedApi")
suspend fun getCameraProvider(context: Context): ProcessCameraProvider = withContext(Dispatchers.Main) {
    val future = ProcessCameraProvider.getInstance(context)
    if (future.isDone) {
        // A done future returns at once; its failure arrives wrapped in ExecutionException, so the
        // cause is rethrown to give callers the original error.
        try { future.get() } catch (e: ExecutionException) { throw e.cause ?: e }
    } else {
        suspendCancellableCoroutine { cont ->
            future.addListener({
                try { cont.resume(future.get()) }
                catch (e: Throwable) {
                    val cause = e.cause ?: e
                    // A cancelled future cancels the waiting coroutine instead of failing it with
                    // an exception.
                    if (e is CancellationException) cont.cancel(cause) else cont.resumeWithException(cause)
                }
            }, Executor { it.run() }) // runs the listener on the thread that completes the future
            // Cancelling the coroutine also cancels the provider future, without interrupting work
            // already running.
            cont.invokeOnCancellation { future.cancel(false) }
        }
    }
}
