package leaderboard.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.color.ColorProvider
import androidx.glance.layout.ColumnScope
import androidx.glance.text.Text
import ui.strings.LocaleStrings
import app.referral6.ReferralState
import app.resources4.StringIds
import theme.AppTheme
import typography.LocalTypography
import widgetui.WidgetSpacer
import widgetui.automationId
import widgetui.toGlanceTextStyle

@Composable
fun ColumnScope.ReferralCodeColumn(state: ReferralState.LoggedIn) {
    val refCode = state.referralCode

    // The fixed 28sp size overrides the heading style's size so the code reads at widget scale;
    // separate day and night colors follow the system theme.
    Text(
        text = refCode,
        modifier = GlanceModifier.automationId("widget_qr_automation_referral_code"),
        style = LocalTypography.current.heading.large.toGlanceTextStyle(
            color = ColorProvider(
                day = AppTheme.colors.palette.dayText,
                night = AppTheme.colors.palette.nightText
            ),
            fontSize = 28.sp
        )
    )
    // The spacing keeps the code apart from the rows below it, with a tighter gap between the two
    // points rows.
    WidgetSpacer(12)

    // The first row shows the points the advocate earns, and the second shows what the referred
    // friend receives.
    PointsValueRow(
        descriptor = LocaleStrings.stringResource(StringIds.friend_referral_widget_get),
        points = state.advocatePoints,
    )
    WidgetSpacer(8)
    PointsValueRow(
        descriptor = LocaleStrings.stringResource(StringIds.friend_referral_widget_give),
        points = state.referredPoints
    )

}
