/*
 * Lays out the referral section of the widget inside a column, taking every value from the
 * logged-in ReferralState. The referral code comes first, in large text with separate day and
 * night colours. Below it are a "get" row with the advocate's points and a "give" row with the
 * referred user's points, separated by fixed spacers.
 */
package leaderboard.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.color.ColorProvider
import androidx.glance.layout.ColumnScope
import androidx.glance.text.Text
import app.bones2.ColorConstants
import app.glance.style.toGlanceTextStyle
import app.glance.style.withTestTag
import app.style.wego.WeGoStyleDefaults
import ui.strings.LocaleStrings
import app.referral6.ReferralState
import app.resources4.StringIds

@Composable
fun ColumnScope.ReferralCodeColumn(state: ReferralState.OnLogIn) {
    val refCode = state.referralCode

    Text(
        text = refCode,
        modifier = GlanceModifier.withTestTag("widget_qr_automation_referral_code"),
        style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.extraLarge28.toGlanceTextStyle(
            colorProvider = ColorProvider(
                day = ColorConstants.textDay,
                night = ColorConstants.textNight
            ),
            fontSize = 28.sp
        )
    )
    WidgetSpacer(12)

    PointsValueRow(
        prefix = LocaleStrings.stringResource(StringIds.friend_referral_widget_get),
        suffix = state.advocatePoints,
    )
    WidgetSpacer(8)
    PointsValueRow(
        prefix = LocaleStrings.stringResource(StringIds.friend_referral_widget_give),
        suffix = state.referredPoints
    )

}
