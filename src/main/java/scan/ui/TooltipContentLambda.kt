/*
 * Draws a tooltip banner for a string resource id: a full-width box below the status bar, inset 24
 * dp at the sides and 120 dp from the top. Inside, the banner has a rounded, 80% opaque theme
 * background with the text left-aligned and vertically centered.
 */
package scan.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId
import ui.strings.stringResource
import theme.appTheme
import typography.LocalTypography

class TooltipContentLambda(
    private val textResId: Int
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // Status bar padding comes first, so the 120 dp top inset starts below the status bar. The
        // background follows the padding, so the inset area stays transparent.
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .padding(start = 24.dp, top = 120.dp, end = 24.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    appTheme().palette.backgroundColor.copy(alpha = 0.8f),
                    RoundedCornerShape(4.dp)
                )
                .automationId("base_tool_tip_box", false)
        ) {
            val textModifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .align(Alignment.CenterStart)
                .automationId("base_tool_tip_text", false)
            val text = stringResource(textResId)

            // Text color and style are read from the theme and typography each time this composes.
            Text(
                text = text,
                modifier = textModifier,
                color = appTheme().palette.contentColor,
                style = LocalTypography.current.textStyles.tertiaryInfo
            )
        }
    }
}
