/*
 * Renders a points label: an optional multiplier string followed by a point icon whose amount,
 * text color, brush and icon style come from the given PointsLabel. Text styling is read from the
 * current WeGo style canvas and colors from the design tokens.
 */
package app.social.reactions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.badge.FeedRow.PointsLabel
import app.personalrecord.toPointIconStyle
import app.pointicon.PointIcon
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults.localWeGoStyleCanvas
import designtokens.DesignTokensHolder
import automation.automationId

@Composable
fun showMultiplierText(
    modifier: Modifier,
    multiplier: String
) {
    TextComponent(
        text = multiplier,
        modifier = modifier.automationId("points_multiplier_id"),
        color = DesignTokensHolder.getColorScheme().text.primary,
        style = localWeGoStyleCanvas.current.strong.textStyle
    )
}

@Composable
fun showPointsIcon(
    modifier: Modifier,
    pointsData: PointsLabel
) {
    Row(modifier = modifier) {
        // The multiplier text and its 8 dp end gap appear only when the label has a multiplier;
        // otherwise the row holds just the point icon.
        pointsData.multiplier?.let {
            showMultiplierText(
                modifier = Modifier.padding(end = 8.dp),
                multiplier = it
            )
        }
        // The canvas's strong text style is copied with the label's brush set on it, so the amount
        // text takes that brush while keeping the rest of the strong style.
        PointIcon(
            amount = pointsData.pointsText,
            textColor = pointsData.pointsTextColor,
            textStyle = localWeGoStyleCanvas.current.strong.textStyle.copy(
                brush = pointsData.pointsTextBrush
            ),
            style = pointsData.pointIconStyle.toPointIconStyle(),
            color = localWeGoStyleCanvas.current.strong.textStyle.color,
            testTag = "PointIcon"
        )
    }
}
