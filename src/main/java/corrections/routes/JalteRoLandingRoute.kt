/*
 * Connects the receipt correction screen to JalteRoNavViewModel. It collects the receipt state, a
 * navigation state and a loading flag, then renders JalteRoScreen with handlers that call back
 * into the view model. Navigation states reported by the view model are turned into the caller's
 * callbacks. After each state is handled, the route sets the view model's navState back to
 * IdleState.
 */
package corrections.routes

import app.corrections3.JalteRoNavViewModel
import app.melrelin.ui.JalteRoScreen
import receipt.correction.JalteRoState
import jaltero.CorrectionUiState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun JalteRoLandingRoute(
    viewModel: JalteRoNavViewModel,
    onConfirmExit: () -> Unit,
    onExit: () -> Unit,
    onEditItem: () -> Unit,
    onViewReceiptImage: () -> Unit,
    onSubmitCorrectionSuccess: () -> Unit,
    onSubmitCorrectionFailure: () -> Unit
) {
    // Loading is shown until the receipt flow emits its first value.
    val state by viewModel.receiptState.collectAsStateWithLifecycle(initialValue = JalteRoState.Loading)
    val navState by viewModel.uiState.collectAsStateWithLifecycle(initialValue = CorrectionUiState.IdleState)
    // rememberUpdatedState lets the effect below always call the latest lambdas from the caller,
    // without restarting when only the lambdas change.
    val currentOnViewReceiptImage by rememberUpdatedState(onViewReceiptImage)
    val currentOnSubmitCorrectionSuccess by rememberUpdatedState(onSubmitCorrectionSuccess)
    val currentOnSubmitCorrectionFailure by rememberUpdatedState(onSubmitCorrectionFailure)
    val currentOnEditItem by rememberUpdatedState(onEditItem)
    val currentOnConfirmExit by rememberUpdatedState(onConfirmExit)
    val currentOnExit by rememberUpdatedState(onExit)

    // The effect reruns only when navState changes; for example, moving from IdleState to
    // EditItemState calls onEditItem once.
    LaunchedEffect(navState) {
        when (navState) {
            CorrectionUiState.SubmitCompleteState -> {
                currentOnSubmitCorrectionSuccess()
            }
            CorrectionUiState.SubmitFailedState -> {
                currentOnSubmitCorrectionFailure()
            }
            CorrectionUiState.EditItemState -> {
                currentOnEditItem()
            }
            CorrectionUiState.ConfirmExitState -> {
                currentOnConfirmExit()
            }
            CorrectionUiState.ExitState -> {
                currentOnExit()
            }
            else -> {}
        }
        // This runs for every state, including those with no callback, so a handled state is
        // cleared and not acted on again.
        viewModel.navState.value = CorrectionUiState.IdleState
    }

    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()

    JalteRoScreen(
        state = state,
        isLoading = isLoading,
        onCloseClicked = { viewModel.onCloseClicked() },
        onExit = currentOnExit,
        onRetryRequest = viewModel::onRetry,
        // The receipt image is only offered when the receipt can be edited
        onViewReceiptImage = if (viewModel.isReceiptEditable()) currentOnViewReceiptImage else null,
        onEditItem = { item -> viewModel.onEditItemClicked(item) },
        onReplaceItem = viewModel::replaceItem,
        onSubmitCorrection = viewModel::submitCorrection,
        onBack = { viewModel.onBackPressed() }
    )
}
