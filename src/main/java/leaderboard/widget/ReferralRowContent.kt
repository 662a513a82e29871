/*
 * Places the QR content and the points section side by side in the row, with a 6-unit spacer
 * between them.
 */
package leaderboard.widget

import androidx.compose.runtime.Composable
import androidx.glance.layout.RowScope
import app.referral6.ReferralState

@Composable
fun RowScope.ReferralRowContent(state: ReferralState.OnLogIn) {
    ReferralQrContent(
        state = state,
    )
    WidgetSpacer(6)

    ReferralPointsSection(state = state)
}
