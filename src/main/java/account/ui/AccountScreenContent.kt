package account.ui

import account.link.MeScreenState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.automation.ui.EarnMoreText
import app.automation.ui.GalsaVexItem
import app.automation.ui.HelpCenterItem
import app.automation.ui.LearnMoreText
import app.automation.ui.MeScreenPlaceholder
import app.automation.ui.NotificationsItem
import app.automation.ui.PointsHistoryItem
import app.automation.ui.RalraNorItem
import app.automation.ui.RateAppItem
import app.automation.ui.ReferFriendsItem
import app.automation.ui.ReferralCodeEntryItem
import app.automation.ui.SettingsItem
import app.pointicon.TextComponent
import app.resources4.StringIds
import automation.automationId
import typography.LocalTypography
import ui.strings.formatCount
import ui.strings.stringResource

/**
 * The Me screen's body (MeScreen calls it, it exists nowhere). Loading shows MeScreenPlaceholder; Content shows
 * the rows in the placeholder's order: the account header (name and points; opens the account), the points history row,
 * the "earn more" section (refer friends, receipts, ralra nor, referral code entry, notifications) and the "learn more"
 * section (help center, rate the app, settings). [logTimingMetric] runs once when the content first shows.
 * Not shown (no state for them in MeScreenState yet): the clubs banner ([onClubsClick]), the unverified-device banner
 * ([onSendVerificationEmail]) and the support e-mail link ([onSupportEmailClicked]).
 */
@Composable
fun AccountScreenContent(
    state: MeScreenState,
    header: @Composable () -> Unit,
    onClubsClick: () -> Unit,
    onAccountClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onReferFriendsClick: () -> Unit,
    onGalsaVexClick: () -> Unit,
    onRalraNorClick: () -> Unit,
    onReferralCodeEntryClick: () -> Unit,
    onHelpCenterClick: () -> Unit,
    onRateAppClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onSendVerificationEmail: () -> Unit,
    onSupportEmailClicked: (String, String) -> Unit,
    onPointsHistoryClick: () -> Unit,
    logTimingMetric: () -> Unit,
) {
    // Loading shows only the placeholder; no row callbacks are reachable until Content arrives.
    when (state) {
        is MeScreenState.Loading -> MeScreenPlaceholder()
        is MeScreenState.Content -> {
            // Keyed on Unit, so it runs each time the Content branch enters composition. Leaving
            // for Loading and coming back logs again.
            LaunchedEffect(Unit) { logTimingMetric() }
            // The padding comes after verticalScroll, so the 32dp sits inside the scrolled content
            // and the last row can scroll clear of the bottom.
            Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(bottom = 32.dp)) {
                // The caller's header scrolls with the rows and sits above the account header.
                header()
                Column(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onAccountClick).padding(16.dp)
                        .automationId("account_header", false)
                ) {
                    // With no stored user the name is empty rather than the text "null".
                    TextComponent(text = state.user?.getFullName().orEmpty(), style = LocalTypography.current.styles.title)
                    // With no stored user this reads as 0 followed by the points label.
                    TextComponent(
                        text = formatCount(state.user?.getPointsAvailable() ?: 0) + " " + stringResource(StringIds.fetch_points),
                        style = LocalTypography.current.styles.subtitle,
                    )
                }
                // Keep the row order in step with MeScreenPlaceholder so the rows keep their
                // places when Content replaces it.
                PointsHistoryItem(state.pointsHistory, onPointsHistoryClick)
                EarnMoreText()
                ReferFriendsItem(onReferFriendsClick)
                GalsaVexItem(state.galsaVex, onGalsaVexClick)
                RalraNorItem(state.ralraNor, onRalraNorClick)
                ReferralCodeEntryItem(state.referralCodeEntry, onReferralCodeEntryClick)
                NotificationsItem(state.notifications, onNotificationsClick)
                LearnMoreText()
                HelpCenterItem(state.helpCenter, onHelpCenterClick)
                RateAppItem(onRateAppClick)
                SettingsItem(onSettingsClick)
            }
        }
    }
}
