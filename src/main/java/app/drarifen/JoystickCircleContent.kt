/*
 * Lays out a 56.dp joystick image with a status indicator anchored to it, inside a caller-supplied
 * ConstraintLayoutScope. Invoking it saves the scope's helper hash, resets the scope, composes
 * both children and calls onHelpersChanged if the hash moved.
 */
package app.drarifen

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.brandimage.BrandImage
import designtokens.DesignTokensHolder
import app.resources.drawables.DrawableIds
import app.compose.text.SwitchingContentLambda

class JoystickCircleContent(
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val modifier: Modifier,
    val contentDescription: String,
    val changed: Int,
    val showIndicator: Boolean,
) {

    @Composable
    operator fun invoke() {
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (iconRef, indicatorRef) = createRefs()

            // The caller's modifier goes on the image only, ahead of size and clip, and is also
            // handed with changed to the content lambda. No image URL is given, just the drawable
            // id.
            BrandImage(
                modifier = modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .constrainAs(iconRef, ConstrainJoystickIconBlock),
                contentDescription = contentDescription,
                imageUrl = null,
                drawableRes = DrawableIds.ic_joystick_circle,
                contentScale = ContentScale.FillWidth,
                content = composableLambda(currentComposer, -1241457989, true, SwitchingContentLambda(changed, 1, modifier)),
            )
            // The icon's block is passed as is, while the indicator's block is remembered per
            // iconRef. showIndicator and the fixed sizes are forwarded unchanged.
            StatusIndicator(
                12.5.dp,
                24.dp,
                showIndicator,
                Modifier.constrainAs(indicatorRef, remember(iconRef) { ConstrainIndicatorBlock(iconRef) }),
                2.dp,
                DesignTokensHolder.designTokensLazy.current.icon.primary,
            )
        }
        // Helper constraints changed during this pass, so the layout has to be measured again.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
