package scan.ui3

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.camera.compose.CameraScreen
import app.network.requests.ReceiptProcessorEvent
import app.scan.recognizers.FocrReceiptProcessor
import app.scan.state.ScantronState
import app.scan.viewmodels.ScantronViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The scan screen on the CameraX camera (ScantronFragment shows it while no recognizer camera fragment is attached):
 * back closes the scan, the camera screen shows the preview with the close, torch and scan-tips controls, and a
 * picture, once read, goes on to the submit flow. Rewritten from the compiled form as an ordinary composable
 * with the fragment's parameters; the compiled form's drag-to-submit handlers have no counterpart in CameraScreen.
 */
@Composable
fun ScantronRouteCameraXCompose(
    scantronViewModel: ScantronViewModel,
    onSubmit: () -> Unit,
    onScanTipsClick: () -> Unit,
    onBackPressed: () -> Unit,
    onCloseScan: () -> Unit,
    onSkippedScanTip: () -> Unit,
) {
    BackHandler { onBackPressed() }
    // The screen a successful submit leads to (ReceiptSubmissionSuccessHandler stores it): the drag UI posts it when its
    // slide-out ends; this screen has no slide-out, so it goes out at once (once: the value is cleared first).
    LaunchedEffect(scantronViewModel) {
        scantronViewModel.scanTracker.filterNotNull().collect {
            scantronViewModel.scanTracker.value = null
            scantronViewModel.eventBus.post(it)
        }
    }
    // Reading the collected state makes this composable recompose on every new UI state.
    val state: ScantronState = scantronViewModel.uiState.collectAsState().value
    val context = LocalContext.current
    // The scan fragment's camera view model (created before composing; same owner, same key): it toggles the torch.
    val cameraXViewModel: FocrReceiptProcessor = viewModel()
    val scope = rememberCoroutineScope()
    val hasPermission =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    CameraScreen(
        torchState = state.torchState,
        submissionCoachingState = state.submissionCoachingState,
        hasPermission = hasPermission,
        scantronInterface = scantronViewModel,
        // The picture is read (uploaded) after its capture ends: the submit waits for its preliminary results, which make it the
        // last captured picture (a failed capture submits nothing).
        onPictureTakenComplete = { scope.launch { scantronViewModel.lastCapturedBitmap.first { it != null }; onSubmit() } },
        onViewScanTips = onScanTipsClick,
        onToggleFlash = { camera ->
            // Until the camera is bound there is no torch to toggle.
            if (camera != null) {
                cameraXViewModel.onToggleTorch(
                    camera,
                    ReceiptProcessorEvent.ToggleTorchEvent(scantronViewModel.receiptProcessor, scantronViewModel.receiptId)
                )
            }
        },
        onClose = onCloseScan,
    )
}
