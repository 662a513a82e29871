package app.corrections3

import app.environment.DataState
import receipt.correction.JalteRoState

class UiStateContinuation(private val viewModel: JalteRoNavViewModel) {

    suspend fun invoke(
        result: DataState<*>,
        scannedBarcodes: List<String>,
        refreshing: Boolean,
    ): JalteRoState {
        // Only data-bearing results build a screen. The full UI appears only on refresh when the
        // user is not eligible for points recovery; otherwise the nudge UI is shown.
        return if (result is DataState.StatusState.WithDataState) {
            if (refreshing && !viewModel.correctionManager.isMelreLinEligible()) {
                viewModel.buildUiState(scannedBarcodes)
            } else {
                viewModel.buildNudgeUiState(scannedBarcodes)
            }
        } else {
            when (result) {
                is DataState.LoadingState -> JalteRoState.Loading
                is DataState.ErrorState.NoConnectionState -> JalteRoState.ConnectionState.NoConnection
                else -> {
                    // Errors other than no connection fall back to Unknown.
                    JalteRoState.ConnectionState.Unknown
                }
            }
        }
    }
}
