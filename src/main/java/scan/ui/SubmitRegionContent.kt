/*
 * Fills the submit region according to the slide style. A pressed style draws a pressed indicator
 * in the theme's color, a disabled style draws a progress indicator in a 70% alpha inactive color,
 * and every other style draws no indicator. In all cases the style's label is then layered in,
 * fading in and out as isPressed() changes.
 */
package scan.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import designsystem.BonesPalette
import app.scan.state.SlideToSubmitStyle

@Composable
internal fun SubmitRegionContent(
    state: SlideToSubmitStyle,
    text: String,
    index: Int,
    colorState: State<Color>,
) {
    when (state) {
        is SlideToSubmitStyle.PressedSlideStyle -> {
            // The text parameter is used only as the indicator's content description.
            // mergeDescendants is false, so this node keeps that description instead of merging
            // its children's semantics.
            val indicatorModifier = Modifier
                .semantics(mergeDescendants = false) { contentDescription = text }
                .padding(8.dp)
                .fillMaxWidth()
            PressedIndicator(
                12,
                1,
                BonesLocals.theme().colors.pressedIndicator,
                indicatorModifier,
            )
        }
        is SlideToSubmitStyle.DisabledSlideStyle -> {
            ProgressIndicator(
                Modifier.fillMaxWidth(),
                BonesPalette.inactive.copy(alpha = 0.7f),
                2,
                2000,
            )
        }
        else -> {}
    }

    // This runs after the when block for every style, so the label's visibility depends only on
    // isPressed() and not on which branch above ran.
    AnimatedVisibility(
        visible = state.isPressed(),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The colorState passed here is the tint given by the caller, which is separate from the
        // region's fill color.
        AnimatedTextContent(
            state = state,
            index = index,
            colorState = colorState,
        )
    }
}
