package scan.ui3

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.camera.compose.ShowIntroVideo
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import com.lanlevan.lanlevan.scan.fragments.ScanIntroVideoNavigationAction
import app.scan.viewmodels.ScanIntroViewModel

@Composable
internal fun ReceiptResult(
    receipt: ReceiptSubmissionResponse,
    viewModel: ScanIntroViewModel?,
    navigateToScan: ScanIntroVideoNavigationAction
) {
    // An injected view model wins; otherwise Hilt builds one from the receipt. The callback is not
    // remembered, so a new instance is built on each recomposition.
    val scanIntroVideoViewModel: ScanIntroViewModel = viewModel
        ?: hiltViewModel<ScanIntroViewModel, ScanIntroViewModel.Factory>(
            creationCallback = ReceiptResultFactoryLambda(receipt)
        )
    // Registers the lifecycle observer that plays, pauses and releases the video player.
    SearchLoadingIndicator(observer = ReceiptResultObserver(scanIntroVideoViewModel))

    ShowIntroVideo(
        scanIntroVideoViewModel.exoPlayer,
        scanIntroVideoViewModel.uiState.collectAsStateWithLifecycle().value,
        navigateToScan
    )
}
