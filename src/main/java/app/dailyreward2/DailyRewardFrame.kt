/*
 * Draws the daily-reward frame as two surfaces built from one modifier. The first is a transparent
 * ring with only an outer-coloured border. The second gets the theme background, an inner-coloured
 * border and the optional content, and its modifier comes from g_2.f with gap.
 */
package app.dailyreward2

import androidx.annotation.ColorRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.theme.appTheme
import com.lanlevan.lanlevan.ColorResources

/**
 * Corner radius of the outer ring; the inner surface rounds with innerSize.
 */
val outerSize = 32.dp
val innerSize = 26.dp
val strokeWidth = 5.dp
/**
 * Used as the inner surface's border width rather than as padding.
 */
val innerPadding = 7.dp
/**
 * Set to strokeWidth (5.dp) and given with the modifier to g_2.f for the inner surface.
 */
val gap = strokeWidth

// Draws an outer ring and, inset by the ring's stroke, an inner framed surface holding the content
@Composable
internal fun DailyRewardFrame(
    modifier: Modifier,
    @ColorRes outerRes: Int = ColorResources.daily_reward_frame_outer,
    @ColorRes innerRes: Int = ColorResources.daily_reward_frame_inner,
    content: (@Composable () -> Unit)?,
) {
    // Empty content block: this surface contributes only its border.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(outerSize),
        color = Color.Transparent,
        border = BorderStroke(strokeWidth, colorResource(outerRes)),
    ) {}
    Surface(
        modifier = g_2.f(modifier, gap),
        shape = RoundedCornerShape(innerSize),
        color = appTheme().colors.background,
        border = BorderStroke(innerPadding, colorResource(innerRes)),
    ) {
        // Null content leaves the inner surface drawn but empty.
        content?.invoke()
    }
}
