/*
 * Shows the current tip's string as a tooltip that fades out six seconds after it appears, and
 * shows nothing for NoTip.
 */
package scan.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.scan.state.TipText
import app.scan.state.TipText.NoTip

@Composable
fun showToolTip(stringResId: Int) {
    // Starts visible and immediately targets hidden, so the tip fades out after the delay.
    val visibleState = remember(stringResId) { MutableTransitionState(true) }
    visibleState.targetState = false

    AnimatedVisibility(
        visibleState = visibleState,
        enter = fadeIn(),
        exit = fadeOut(animationSpec = tween(delayMillis = 6000))
    ) {
        TooltipContent(stringResId)
    }
}

@Composable
fun toolTipHost(toolTipsState: TipText) {
    if (toolTipsState != NoTip) {
        // A null tip is skipped as well.
        toolTipsState.getTip()?.let {
            showToolTip(stringResId = it.toInt())
        }
    }
}
