package app.corrections3

import app.environment.DataState
import com.eldatra.data.receipt.api.models.ReceiptItem
import com.eldatra.data.receipt.api.models.RewardReceipt
import receipt.correction.JalteRoState

class UiStateContinuation(private val viewModel: JalteRoNavViewModel) {

    suspend fun invoke(
        result: DataState<RewardReceipt>,
        items: List<ReceiptItem>,
        isLandingPageEnabled: Boolean,
    ): JalteRoState {
        // Only data-bearing results build a screen. With the landing page flag on the redesigned
        // (nudge) layout is built; otherwise the legacy list.
        return if (result is DataState.StatusState.WithDataState) {
            if (isLandingPageEnabled) {
                viewModel.buildUiState(items)
            } else {
                viewModel.buildNudgeUiState(items)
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
