package scan.ui3

import android.view.MotionEvent
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.scan.state.ScantronState
import app.scan.viewmodels.ScantronViewModel
import app.ui.effects.SystemBarEffect
import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig
import drararo.results.DraraRoRuleHolder
import scan.ui.TorchControls

/**
 * The scan screen over the on-device recognizer's camera (ScantronFragment shows it while a recognizer camera
 * fragment is attached; that fragment draws the preview underneath): back closes the scan, light system bar icons,
 * and the close, torch and scan-tips controls. Rewritten from the compiled form as an ordinary composable
 * with the fragment's parameters. The compiled form's 18-argument ScanScreen (snap button, drag-to-submit zone,
 * debug rule editor) exists nowhere in the tree, so the picture, submit, tap-to-focus and debug-config handlers
 * are taken but have no screen to go to yet.
 */
@Composable
fun ScantronRoute(
    scantronViewModel: ScantronViewModel,
    takePhoto: () -> Unit,
    onSubmit: () -> Unit,
    onCloseAlertOverlay: () -> Unit,
    onBackPressed: () -> Unit,
    toggleTorch: () -> Unit,
    onScanTipsClick: () -> Unit,
    tapToFocusCamera: (MotionEvent) -> Unit,
    setDraraRoDebugConfig: (DraraRoRuleConfig) -> Unit,
    debugOverrideValueChangedCache: DraraRoRuleHolder,
) {
    BackHandler { onBackPressed() }
    // Sets light status and navigation bar icons.
    SystemBarEffect(statusBarLight = false, navBarLight = false)
    // Reading the collected state makes this composable recompose on every new UI state.
    val state: ScantronState = scantronViewModel.uiState.collectAsState().value
    TorchControls(
        torchState = state.torchState,
        enabled = true,
        onBackClick = onCloseAlertOverlay,
        onHelpClick = onScanTipsClick,
        onTorchClick = toggleTorch,
    )
}
