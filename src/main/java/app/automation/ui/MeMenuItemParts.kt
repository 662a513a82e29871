package app.automation.ui

import account.link.ContentKind
import account.link.NotificationState
import account.link.ScreenState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pendingresult.FeedState
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.ui.badge.BadgeType
import app.ui.compose3.PointsBadge
import automation.automationId
import com.lanlevan.lanlevan.DrawableResourceIds
import ui.strings.stringResource

/*
 * The Me screen's row parts that MeMenuItemsKt calls (they exist nowhere else). The title-slot parts show the row's
 * title string (me_*_title) and, where the row's state says so, a notification dot (the built PointsBadge).
 */

/** A row title, with a notification dot after it when [showDot]. */
@Composable
internal fun MenuItemTitle(title: String, showDot: Boolean = false) {
    // The dot sits 8dp after the title and is centred on it vertically.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextComponent(text = title, fontWeight = FontWeight.Bold)
        // Without the dot the Row holds only the title, so titles line up whether or not a dot
        // shows.
        if (showDot) PointsBadge(BadgeType.Notification.Dot, Modifier, 8)
    }
}

/**
 * This row has no state to read, so it never shows a dot. The same holds for the referral code,
 * rate app and settings titles below.
 */
@Composable
fun ReferralBadge() = MenuItemTitle(stringResource(StringIds.me_refer_title))

/** The inbox row's title; the dot shows while there are unread messages. */
@Composable
fun NotificationIndicator(state: FeedState) =
    MenuItemTitle(stringResource(StringIds.me_notifications_title), showDot = state is FeedState.Visible)

/** ContentKindSecond: a support ticket has an update to read. */
@Composable
fun HelpCenterIcon(state: ContentKind) =
    MenuItemTitle(stringResource(StringIds.me_help_center_title), showDot = state is ContentKind.ContentKindSecond)

@Composable
fun ReferralCodeIcon() = MenuItemTitle(stringResource(StringIds.me_referral_entry_title))

@Composable
fun RateAppIcon() = MenuItemTitle(stringResource(StringIds.me_rate_app_title))

@Composable
fun SettingsIcon() = MenuItemTitle(stringResource(StringIds.me_settings_title))

/** The receipts row's icon (its one state, Default, draws the plain icon). */
@Composable
fun GalsaVexIcon(state: ScreenState) {
    Icon(painter = painterResource(DrawableResourceIds.ic_me_galsavex), contentDescription = null)
}

/** The points history row; the dot shows while the points education is to be shown. */
@Composable
fun PointsHistoryLoadingEffect(state: NotificationState, onClick: () -> Unit) {
    // The dot needs both conditions: the state must be AvailableNotificationState and its flag
    // must be set. Any other state hides the dot. The subtitle goes in text, and the title with
    // its dot goes in the content slot.
    MenuItemRow(
        text = stringResource(StringIds.me_user_points_activity_subtitle),
        icon = DrawableResourceIds.ic_points_hub_points,
        onClick = onClick,
        modifier = Modifier.automationId("points_history_item", false),
        content = {
            MenuItemTitle(
                stringResource(StringIds.me_user_points_activity_title),
                showDot = state is NotificationState.AvailableNotificationState && state.shouldDisplayNotification,
            )
        }
    )
}
