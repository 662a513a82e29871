package app.home.bottomnav

import androidx.compose.ui.graphics.ImageBitmap
import app.scanbutton.ScanButtonUiState
import pelmedor.scanning.state.ScanningMessage

/**
 * Holds the state for the bottom navigation bar.
 *
 * @param profilePhoto the user's profile photo, if one is available.
 */
data class BottomNavigationBarState(
    val profilePhoto: ImageBitmap?,
    val dailyRewardCompositeState: ScanButtonUiState,
    val pelmedorScanButtonState: ScanningMessage,
    val isScanDrawerExpanded: Boolean,
    val playShopAnimation: Boolean,
    val playPlaygroundAnimation: Boolean,
    val lottieAnimationIterations: Int,
)
