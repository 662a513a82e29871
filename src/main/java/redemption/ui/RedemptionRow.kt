package redemption.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId
import app.bones.BonesListItem
import app.bones2.bonesTheme
import app.pointicon.PointIcon
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import designtokens.DesignTokensHolder
import com.eldatra.frisbee.component.text.PointIconStyle
import ui.strings.LocaleStrings

/**
 * List row with the redemption name, an optional secondary line of options and a grey point badge
 * on the trailing side.
 */
@Composable
fun RedemptionRow(
    redemptionName: String,
    options: String?,
    pointValue: String,
    modifier: Modifier = Modifier,
) {
    BonesListItem(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
        content = {
            TextComponent(
                text = redemptionName,
                modifier = Modifier.automationId("redemption_name_automation_id", false),
                style = WeGoStyleDefaults.LocalWeGoStyleCanvas.current.standard.title,
            )
        },
        supportingContent =
            {
                if (options != null) {
                    // The supporting slot is always passed but stays empty when options is null,
                    // so the row keeps one layout in both cases.
                    TextComponent(
                        text = options,
                        modifier =
                            Modifier.automationId(
                                "redemption_options_automation_id",
                                false,
                            ),
                        color = DesignTokensHolder.designTokensLazy.current
                            .text
                            .secondary(),
                        style = WeGoStyleDefaults.LocalWeGoStyleCanvas.current.standard.body,
                    )
                }
            },
        trailingContent =
            {
                val pointsFormat =
                    LocaleStrings.quantityStringResource(
                        appStringId = StringIds.point_icon_string_fmt,
                        quantity = 0,
                    )
                PointIcon(
                    text = pointsFormat.format(pointValue),
                    modifier = Modifier.automationId("redemption_points_automation_id", false),
                    textStyle = WeGoStyleDefaults.LocalWeGoStyleCanvas.current.standard.label,
                    color = bonesTheme().colors.pointIconText,
                    style = PointIconStyle.GREY,
                )
            },
    )
}
