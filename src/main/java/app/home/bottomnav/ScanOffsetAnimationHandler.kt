package app.home.bottomnav

import androidx.compose.ui.geometry.Offset
import app.scrim.BottomBarState

/**
 * Finished listener of the scan offset animation. While animating out it ends the scrim animation,
 * and once the target offset is reached it invokes [onComplete].
 */
internal class ScanOffsetAnimationHandler(
    private val animateOut: Boolean,
    private val onStateChanged: (BottomBarState) -> Unit,
    private val targetOffset: Offset,
    private val onComplete: () -> Unit
) : (Offset) -> Unit {
    override fun invoke(newValue: Offset) {
        // The scrim is told to end on every finished animation while animating out, even when the
        // end value differs from the target.
        if (animateOut) {
            onStateChanged(BottomBarState.END)
        }
        // Completion requires an exact match with the target; an animation interrupted elsewhere
        // never calls onComplete.
        if (newValue == targetOffset && animateOut) {
            onComplete()
        }
    }
}
