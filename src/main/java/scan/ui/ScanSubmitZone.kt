/*
 * Renders the submit circle shown while pressed, driven entirely by the state object, which
 * supplies target size, colors, label opacity and visibility. An update transition moves size and
 * colors, a separate delayed float animation moves the label alpha, and an infinite transition
 * pulses the scale independently of the state. onTouch is wired as the finished listener of the
 * label animation, so it receives the final alpha whenever that animation reaches its target
 * rather than on any gesture. onLayout gets the coordinates of the outer box, including its
 * vertical padding.
 */
package scan.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import ui.strings.stringResource
import app.scan.state.SlideToSubmitStyle
import app.resources4.StringIds

/**
 * Top-level spacing values shared by this package; this file uses them for the circle's vertical
 * padding and the label's padding.
 */
val smallSpacing = 8.dp
val largeSpacing = 32.dp
val mediumSpacing = 16.dp

/**
 * The submit zone of the scan screen, shown while [SlideToSubmitStyle.isPressed] is true.
 *
 * Its size and colors animate between the values given by [state], while a repeating
 * transition pulses its scale.
 */
@Composable
fun ScanSubmitZone(
    state: SlideToSubmitStyle,
    modifier: Modifier,
    onLayout: (LayoutCoordinates) -> Unit,
    onTouch: ((Float) -> Unit)?
) {
    // Endless pulse between 95% and 100% scale.
    val infiniteTransition = rememberInfiniteTransition()
    // RepeatMode.Reverse turns one 750 ms tween into a back-and-forth cycle: 0.95 to 1 in 750 ms,
    // then back to 0.95, so a full pulse lasts 1.5 s.
    val pulseScale = infiniteTransition.animateFloat(
        initialValue = 0.95f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 750, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Transition driving the size and colors from the current state.
    val stateTransition = updateTransition(
        targetState = state,
        label = "ScanSubmitZoneStateTransition"
    )
    // All three values target the same transition state, so they start together whenever the state
    // changes; tween() with no arguments uses the library default duration.
    val buttonSize = stateTransition.animateDp(transitionSpec = { tween() }) { it.buttonSize() }
    val backgroundColor = stateTransition.animateColor(transitionSpec = { tween() }) { it.backgroundColor() }
    val contentColor = stateTransition.animateColor(transitionSpec = { tween() }) { it.contentColor() }

    // The alpha waits 500 ms, then moves linearly over 750 ms: going from 0 to 1 it reaches 0.5 at
    // 875 ms and 1 at 1250 ms.
    val progress = animateFloatAsState(
        targetValue = state.progress(),
        animationSpec = tween(durationMillis = 750, delayMillis = 500, easing = LinearEasing),
        finishedListener = onTouch
    )

    val saveInProgressLabel = stringResource(StringIds.theia_scan_ui_in_progress_label)

    AnimatedVisibility(
        visible = state.isPressed(),
        enter = fadeIn(),
        exit = fadeOut() + scaleOut()
    ) {
        // Scale is applied after padding and before size, so the pulse shrinks the drawn circle
        // without changing its layout size. Because padding comes before size, the layout height
        // is the circle size plus 32 dp.
        Box(
            modifier = modifier
                .onGloballyPositioned(onLayout)
                .padding(vertical = mediumSpacing)
                .scale(pulseScale.value)
                .size(buttonSize.value)
                .background(backgroundColor.value, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The label fades with progress, and its 32 dp side padding sits inside the circle.
            Text(
                text = saveInProgressLabel,
                modifier = Modifier
                    .padding(horizontal = largeSpacing, vertical = smallSpacing)
                    .alpha(progress.value),
                color = contentColor.value
            )
        }
    }
}
