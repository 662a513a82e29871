/*
 * Draws the submit region as a circular Surface on a square area. Its fill, padding and scale come
 * from the passed states, and its border gradient comes from the slide style. Inside the Surface
 * it places SubmitRegionContent. The region's layout coordinates are reported to onLayout, and a
 * style-dependent scale is applied only after that report.
 */
package scan.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import automation.automationId
import app.scan.state.SlideToSubmitStyle

@Composable
internal fun AnimatedVisibilityScope.SubmitRegionVisibility(
    modifier: Modifier,
    onLayout: (LayoutCoordinates) -> Unit,
    submitState: SlideToSubmitStyle,
    colorState: State<Color>,
    paddingState: State<Dp>,
    pulseState: State<Float>,
    scaleState: State<Float>,
    label: String,
    index: Int,
    tintState: State<Color>,
) {
    // Reading these State values during composition makes this function recompose when the color,
    // padding, pulse or scale changes.
    val color = colorState.value
    var stateModifier: Modifier = Modifier
    // onGloballyPositioned follows padding and aspectRatio, so onLayout receives the padded
    // square, not the area including the padding.
    val regionModifier = modifier
        .padding(paddingState.value)
        .aspectRatio(1f)
        .onGloballyPositioned(onLayout)
    // Background styles follow pulseState and gradient styles follow scaleState. Any other style
    // keeps the empty modifier and is drawn at its laid-out size. A pulseState value of 1.1, for
    // example, draws a background-style region 10% larger.
    if (submitState is SlideToSubmitStyle.BackgroundSlideStyle) {
        stateModifier = stateModifier.scale(pulseState.value)
    } else if (submitState is SlideToSubmitStyle.GradientSlideStyle) {
        stateModifier = stateModifier.scale(scaleState.value)
    }
    // stateModifier comes after onGloballyPositioned, so scaling changes only what is drawn, not
    // the coordinates passed to onLayout.
    Surface(
        modifier = regionModifier
            .then(stateModifier)
            .automationId("visible_submit_region", false),
        shape = CircleShape,
        color = color,
        border = BorderStroke(
            smallSpacing,
            Brush.linearGradient(submitState.getGradientColors()),
        ),
    ) {
        // tintState, not colorState, is forwarded, so the label and indicator colors can differ
        // from the surface fill.
        SubmitRegionContent(
            state = submitState,
            text = label,
            index = index,
            colorState = tintState,
        )
    }
}
