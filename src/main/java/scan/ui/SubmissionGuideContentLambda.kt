/*
 * Draws the submission guide: a translucent circular snap button and a touch-hint image stacked in
 * one box, both faded by the same alpha animation. The button is positioned by PulseOffsetLambda
 * and the hint by TooltipOffsetLambda, built from the same horizontal position and vertical
 * animation. Because of this, the hint always stays a fixed dp shift right of and below the button
 * as it moves.
 */
package scan.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import automation.automationId
import com.lanlevan.lanlevan.DrawableResourceIds
import theme.Palette

class SubmissionGuideContentLambda(
    private val alphaAnimation: Animatable<Float, AnimationVector1D>,
    private val guideOffset: Float,
    private val offsetAnimation: Animatable<Float, AnimationVector1D>
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        Box(modifier = Modifier.wrapContentSize()) {
            // The surface's content is the empty placeholder, so only its circle fill,
            // half-transparent border and size show. Alpha is applied after the offset, so the
            // faded surface is drawn at its moved position.
            Surface(
                modifier = Modifier
                    .size(SnapButtonSize)
                    .offset(PulseOffsetLambda(guideOffset, offsetAnimation))
                    .alpha(alphaAnimation.value)
                    .aspectRatio(1f, false)
                    .automationId("submission_guide_snap_button", false),
                shape = CircleShape,
                color = Palette.overlayColor(0.5f),
                contentColor = Palette.contentColor,
                border = BorderStroke(SnapButtonBorderWidth, Palette.borderColor.copy(alpha = 0.5f)),
                content = ScanComposables.placeholderLambda
            )

            // The null content description marks the hint as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(DrawableResourceIds.ic_touch_hint),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .offset(TooltipOffsetLambda(guideOffset, offsetAnimation))
                    .alpha(alphaAnimation.value)
                    .automationId("submission_guide_touch_hint", false)
            )
        }
    }
}
