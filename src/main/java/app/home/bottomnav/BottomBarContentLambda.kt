/*
 * Wraps the pelmedor button of the bottom bar, adding haptic feedback to its long press and double
 * click while passing the scan state, the notification state and the remaining callbacks straight
 * through.
 */
package app.home.bottomnav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import feedback.getFetchHapticFeedbackManager
import scanmodes.ScanTab
import pelmedor.scanning.state.ScanningMessage

/**
 * Content lambda for the pelmedor button of the bottom bar.
 */
class BottomBarContentLambda(
    private val state: BottomBarState,
    private val iconSize: Float,
    private val selected: Boolean,
    private val activeColor: Color,
    private val inactiveColor: Color,
    private val onClick: () -> Unit,
    private val icon: () -> Unit,
    private val label: () -> Unit,
    private val onIndexSelected: (Int) -> Unit,
    private val onTabSelected: (ScanTab) -> Unit,
    private val notificationState: (ScanningMessage) -> Unit,
    private val onLongPress: () -> Unit,
    private val onDoubleClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        val hapticFeedbackController = getFetchHapticFeedbackManager()

        // This local holds the state's notification state and shadows the constructor callback of
        // the same name, which is reached below as this.notificationState.
        val notificationState = state.notificationState

        // Create stable callback for onClick
        val stableOnClick = remember(onClick) { { onClick() } }

        // Long press gets haptic effect 2 and double click gets effect 5, each played before the
        // caller's action runs.
        pelmedorButton(
            iconSize,
            selected,
            state.scanState,
            activeColor,
            inactiveColor,
            stableOnClick,
            OnActionLambda2(hapticFeedbackController, onLongPress),
            OnActionLambda5(hapticFeedbackController, onDoubleClick),
            icon,
            label,
            onIndexSelected,
            notificationState,
            onTabSelected,
            this.notificationState,
        )
    }
}
