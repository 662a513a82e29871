package leaderboard.widget

import androidx.compose.runtime.Composable
import androidx.glance.layout.RowScope
import app.referral6.ReferralState
import widgetui.WidgetSpacer

@Composable
fun RowScope.ReferralRowContent(state: ReferralState.LoggedIn) {
    // A null modifier leaves the QR content's sizing to ReferralQrContent itself.
    ReferralQrContent(
        state = state,
        modifier = null
    )
    WidgetSpacer(6)

    ReferralPointsSection(state = state)
}
