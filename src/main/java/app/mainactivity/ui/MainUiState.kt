package app.mainactivity.ui

import app.scanbutton.ScanButtonUiState
import pelmedor.scanning.state.ScanningMessage

/**
 * UI state of the main screen's bottom bar (MainActivityViewModel2.mainUiState; NavBarContent reads
 * isScanDrawerExpanded and pelmedorScanButtonState). [profile] is the latest value of the view
 * model's profile flow (ProfileFlowUseCase.container, whose type is not in the tree).
 */
internal data class MainUiState(
    val profile: Any?,
    val scanButtonUiState: ScanButtonUiState,
    val pelmedorScanButtonState: ScanningMessage,
    val isScanDrawerExpanded: Boolean,
    val showShopIntro: Boolean,
    val isPlayMoveTutorialVisible: Boolean,
)
