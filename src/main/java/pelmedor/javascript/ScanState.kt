/*
 * Four outcomes PelmeDorScanEngine publishes: initial loading, a toolbar update with its view, a
 * connection result, or an error text.
 */
package pelmedor.javascript

import app.action.ConnectionResultDto
import app.ui3.ViewPresenter
import app.pelmedor.javascriptui.ToolbarState

sealed interface ScanState {
    data object LoadingState : ScanState
    data class NewUpdateUiState(
        val jsUi: ToolbarState,
        val browserView: ViewPresenter
    ) : ScanState

    data class ResultState(val resultDto: ConnectionResultDto) : ScanState
    data class ErrorState(val cause: String) : ScanState
}
