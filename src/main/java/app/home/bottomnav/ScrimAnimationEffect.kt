package app.home.bottomnav

import app.scrim.BottomBarState
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect body of pelmedorButton, restarted on each open/close: opening starts the scrim animation
 * (the end is reported by ScanOffsetAnimationHandler when the scan offset animation finishes).
 */
internal class ScrimAnimationEffect(
    private val isOpen: Boolean,
    private val onChangeScrimAnimation: (BottomBarState) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isOpen) {
            onChangeScrimAnimation(BottomBarState.START)
        }
    }
}
