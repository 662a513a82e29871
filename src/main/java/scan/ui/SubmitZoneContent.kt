/*
 * Draws the submit zone as a translucent circle centered in a box, with every dimension read from
 * caller-owned animation state. The box takes its size from offsetAnimatable, the border width
 * from sizeAnimatable, the inset from paddingState and the scale factor from alphaAnimatable.
 * Reading these values during composition makes the circle recompose as the caller animates them.
 */
package scan.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import automation.automationId
import dimens.toDp
import theme.Palette

internal class SubmitZoneContent(
    private val offsetAnimatable: Animatable<Size, AnimationVector2D>,
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val sizeAnimatable: Animatable<Dp, AnimationVector1D>,
    private val paddingState: State<Dp>,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Box(
            modifier = Modifier.size(
                offsetAnimatable.value.width.toDp(),
                offsetAnimatable.value.height.toDp(),
            ),
            contentAlignment = Alignment.Center,
        ) {
            // The diameter starts as the box's smaller side; for example, 300x200 px gives 200 px.
            // Padding and the 1:1 ratio then shrink it, and scale draws it at alphaAnimatable's
            // value times that size.
            Surface(
                shape = CircleShape,
                color = Palette.submitZone.copy(alpha = 0.2f),
                border = BorderStroke(
                    sizeAnimatable.value,
                    Palette.submitZone.copy(alpha = 0.5f),
                ),
                modifier = Modifier
                    .size(offsetAnimatable.value.minDimension.toDp())
                    .padding(paddingState.value)
                    .aspectRatio(1f)
                    .scale(alphaAnimatable.value)
                    .automationId("submission_guide_submit_zone", false),
                content = {},
            )
        }
    }
}
