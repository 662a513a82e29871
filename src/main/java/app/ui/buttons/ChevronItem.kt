/*
 * Draws a fixed-size circular button with a right-chevron icon. Its shadow, fill and icon tint
 * come from the current shadow and design-token locals, and it runs the given click action when
 * tapped.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.merchant.ui.OnItemClickAction
import app.ui.elevation.dropShadow
import app.ui.image.PainterIcon
import app.ui.modifiers.animatedClickable
import app.ui.shadow.ShadowDefaults
import designicons.R
import designtokens.DesignTokensHolder

@Composable
fun ChevronItem(
    width: Dp,
    label: String,
    modifier: Modifier,
    onClick: OnItemClickAction
) {
    // One shape serves both the shadow and the background, so the shadow outline matches the
    // filled circle.
    val borderShape = CircleShape
    Box(
        modifier
            .size(width)
            .dropShadow(ShadowDefaults.LocalShadow.current.secondary, borderShape)
            .animatedClickable(onClick = onClick)
            .background(DesignTokensHolder.LocalDesignTokens.current.background.primary(), borderShape)
    ) {
        // The label becomes the icon's description, and the icon sits 8 dp inside the circle with
        // the secondary icon tint.
        PainterIcon(
            painterResource(R.drawable.chevron_right), label,
            androidx.compose.foundation.layout.i_2.d(
                Modifier.padding(8.dp),
                1.0f
            ),
            DesignTokensHolder.LocalDesignTokens.current.icon.secondary()
        )
    }
}
