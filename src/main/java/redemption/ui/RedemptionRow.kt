/*
 * Renders one redemption entry as a list item. The name goes in the content slot as a title, the
 * optional options text goes in the footer, and the point value goes in a grey point icon in the
 * trailing slot. Each piece carries its own automation id for UI tests.
 */
package redemption.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId
import app.bones.BonesListItem
import app.pointicon.PointIcon
import app.pointicon.TextComponent
import app.resources4.StringIds
import androidx.compose.ui.text.AnnotatedString
import app.style.wego.WegoTypography
import colors.LocalColors
import com.eldatra.frisbee.component.text.PointIconStyle
import ui.strings.LocaleStrings

/**
 * pointValue arrives as a string and is only substituted into the localized points format string,
 * never parsed as a number.
 */
@Composable
fun RedemptionRow(
    redemptionName: String,
    options: String?,
    pointValue: String,
    modifier: Modifier = Modifier,
) {
    // BonesListItem receives top vertical arrangement and SpaceBetween horizontal arrangement,
    // plus the content, footer and trailing slots.
    BonesListItem(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
        content = {
            TextComponent(
                text = redemptionName,
                modifier = Modifier.automationId("redemption_name_automation_id", false),
                style = WegoTypography.compactTextStyles.standard.title,
            )
        },
        footer =
            {
                if (options != null) {
                    // This is composed only when options is non-null. An empty string still
                    // composes a TextComponent with empty text.
                    TextComponent(
                        text = options,
                        modifier =
                            Modifier.automationId(
                                "redemption_options_automation_id",
                                false,
                            ),
                        color = LocalColors.current.text.secondary,
                        style = WegoTypography.compactTextStyles.standard.body,
                    )
                }
            },
        trailing =
            {
                val pointsFormat =
LocaleStrings.quantityStringResource(StringIds.point_icon_string_fmt)
                PointIcon(
                    text = AnnotatedString(pointsFormat.format(pointValue)),
                    modifier = Modifier.automationId("redemption_points_automation_id", false),
                    style = WegoTypography.compactTextStyles.standard.label,
                    color = LocalColors.current.text.secondary,
                    pointIconStyle = PointIconStyle.GREY,
                )
            },
    )
}
