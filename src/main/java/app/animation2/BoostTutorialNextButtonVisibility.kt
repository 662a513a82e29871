/*
 * Wraps a tutorial button's content in a padded, rounded box and lays a faint, surface-colored
 * overlay of the given height across it. As an extension on AnimatedVisibilityScope, it can only
 * be called from inside animated-visibility content, where the caller's modifier can carry the
 * enter and exit effects.
 */
package app.animation2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import automation.automationId
import app.ui.theme.AppTheme

@Composable
internal fun AnimatedVisibilityScope.BoostTutorialNextButtonVisibility(
    content: @Composable () -> Unit,
    modifier: Modifier,
    bottomPadding: Dp,
    height: Dp,
) {
    val background = AppTheme.current.colors.surface
    val horizontalPadding = 16.dp
    val cornerRadius = 8.dp
    // Padding comes before the clip, so the rounded corners are inset by it. The caller's modifier
    // comes after the clip, so anything it draws is clipped too.
    Box(
        modifier = Modifier
            .padding(start = horizontalPadding, end = horizontalPadding, bottom = bottomPadding)
            .clip(RoundedCornerShape(cornerRadius))
            .then(modifier)
            .automationId("boost_tutorial_next_button", false)
    ) {
        content()
        // Faint rounded overlay drawn on top of the content
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(cornerRadius))
                .alpha(0.1f)
                .background(background)
                .height(height)
                .fillMaxWidth()
        )
    }
}
