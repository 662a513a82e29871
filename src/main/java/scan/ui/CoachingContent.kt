/*
 * Lays out the coaching title and subtitle, centered, in a full-width column whose height is tied
 * to the vertical center of the given bounds. Because the column is bottom-arranged, the text
 * stack ends 8 dp below that center line, measured from the column's top. The Content extension
 * must be called inside an AnimatedVisibilityScope. Both texts carry automation ids.
 */
package scan.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import automation.automationId
import dimens.toDp
import ui.strings.stringResource
import app.resources4.StringIds
import styles.LocalTypography
import text.Text
import theme.colors
import theme.spacing

internal class CoachingContent(
    private val bounds: Rect,
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        // For example, if toDp turns center y into 200 dp, the column is 208 dp tall and the
        // subtitle's bottom sits at 208 dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(bounds.center.y.toDp() + 8.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp)
                    .automationId("submission_guide_title", false),
                text = stringResource(StringIds.theia_scan_ui_coaching_title),
                style = LocalTypography.current.strong.serifPageTitle,
                color = colors.palette.coachingText,
                textAlign = TextAlign.Center,
            )
            spacing.VerticalSpacer()
            // The 72 dp side padding wraps the subtitle narrower than the title above it, which
            // has 32 dp padding.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 72.dp)
                    .automationId("submission_guide_subtitle", false),
                text = stringResource(StringIds.theia_scan_ui_coaching_subtitle),
                style = LocalTypography.current.standard.body,
                color = colors.palette.coachingText,
                textAlign = TextAlign.Center,
            )
        }
    }
}
