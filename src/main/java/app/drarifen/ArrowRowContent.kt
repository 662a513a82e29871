/*
 * Lays out a row inside a caller-supplied ConstraintLayoutScope: an accent-gradient right arrow, a
 * title over a subtitle, a rounded points pill and an action button, each pinned by its own
 * constraint block. Invoking the object starts the scope over and composes every child against
 * references created in the same pass. It then compares the scope's helper hash with the value
 * taken before the reset and calls onHelpersChanged when the two differ. The constructor values
 * are read only while invoke runs.
 */
package app.drarifen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.button.ActionButton
import designtokens.DesignTokensHolder
import app.icons.IconIds
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults
import ui.ripple.RippleIcon

class ArrowRowContent(
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val title: String,
    val subtitle: String,
    val buttonLabel: String,
    val onClick: () -> Unit,
    val points: String,
    val caption: String,
) {
    @Composable
    operator fun invoke() {
        // Read before reset() so the check at the end compares against the previous pass rather
        // than the freshly reset scope.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // All five references exist before any child is composed, so the arrow can be
            // constrained to the title and subtitle that are composed after it.
            val (arrowRef, titleRef, subtitleRef, pointsRef, buttonRef) = createRefs()
            // The same accent gradient is passed for all three brush arguments. The remember keys
            // keep one constraint block per set of references across recompositions and build a
            // new one only when a reference changes.
            RippleIcon(
                Brush.horizontalGradient(DesignTokensHolder.designTokensLazy.current.gradients.accent.colors),
                Brush.horizontalGradient(DesignTokensHolder.designTokensLazy.current.gradients.accent.colors),
                Brush.horizontalGradient(DesignTokensHolder.designTokensLazy.current.gradients.accent.colors),
                IconIds.arrow_right,
                Modifier.constrainAs(arrowRef, remember(titleRef, subtitleRef) { ConstrainAnchorsBlock(titleRef, subtitleRef) }),
            )
            TextComponent(
                text = title,
                modifier = Modifier.constrainAs(titleRef, remember(arrowRef, pointsRef) { ConstrainTitleBlock(arrowRef, pointsRef) }),
                color = DesignTokensHolder.designTokensLazy.current.text.primary,
                textAlign = TextAlign.Start,
                style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.body,
            )
            TextComponent(
                text = subtitle,
                modifier = Modifier.constrainAs(subtitleRef, remember(titleRef) { ConstrainSubtitleBlock(titleRef) }),
                color = DesignTokensHolder.designTokensLazy.current.text.primary,
                textAlign = TextAlign.Start,
                style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.label,
            )
            Box(
                Modifier
                    .background(DesignTokensHolder.designTokensLazy.current.icon.primary, RoundedCornerShape(80.dp))
                    .constrainAs(pointsRef, remember(titleRef, subtitleRef) { ConstrainPointsBlock(titleRef, subtitleRef) })
            ) {
                // Caption and points are shown inside the pill with contentAfter set, so the grey
                // points come before the bold caption.
                PointsText(
                    points = points,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                    caption = caption,
                    contentAfter = true,
                )
            }
            // An empty content slot is given, and the label is passed as text.
            ActionButton(
                text = buttonLabel,
                onClick = onClick,
                modifier = Modifier.constrainAs(buttonRef, remember(subtitleRef) { ConstrainButtonBlock(subtitleRef) }),
                content = {},
            )
        }
        // Helper constraints changed during this pass, so the layout has to be measured again.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
