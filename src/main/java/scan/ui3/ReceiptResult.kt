/*
 * Composable that shows the intro video for a submitted receipt. It uses the given view model if
 * there is one. Otherwise Hilt supplies one, with the factory fed the receipt. It then attaches a
 * lifecycle observer that drives playback. Finally it renders ScanIntroVideoScreen from the player
 * and the collected UI state.
 */
package scan.ui3

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.remember
import app.camera.compose.ScanIntroVideoScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import com.lanlevan.lanlevan.scan.fragments.ScanIntroVideoNavigationAction
import app.scan.viewmodels.ScanIntroVideoViewModel
import lifecycleeffects.LifecycleObserverEffect

@Composable
internal fun ReceiptResult(
    receipt: ReceiptSubmissionResponse,
    viewModel: ScanIntroVideoViewModel?,
    navigateToScan: ScanIntroVideoNavigationAction
) {
    // A non-null argument bypasses Hilt completely, so in that case the receipt never reaches a
    // factory.
    val scanIntroVideoViewModel: ScanIntroVideoViewModel = viewModel
        ?: hiltViewModel<ScanIntroVideoViewModel, ScanIntroVideoViewModel.ScanIntroViewModelFactory>(
            creationCallback = ReceiptResultFactoryLambda(receipt)
        )
    // Registers the lifecycle observer that plays, pauses and releases the video player (one per view model, so a
    // recomposition doesn't register it again).
    LifecycleObserverEffect(observer = remember(scanIntroVideoViewModel) { ReceiptResultObserver(scanIntroVideoViewModel) })

    // The UI state is collected with collectAsStateWithLifecycle, so updates stop while the owner
    // is below STARTED.
    ScanIntroVideoScreen(
        scanIntroVideoViewModel.exoPlayer,
        scanIntroVideoViewModel.uiState.collectAsStateWithLifecycle().value,
        navigateToScan
    )
}
