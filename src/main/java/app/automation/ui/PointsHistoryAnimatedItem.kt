/*
 * Renders the points history menu row, but only when the notification state is the available one.
 */
package app.automation.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import account.link.NotificationState
import ui.strings.LocaleStrings
import app.resources4.StringIds
import app.ui.modifiers.applyIf
import app.ui.modifiers.automationTag

@Composable
internal fun AnimatedVisibilityScope.PointsHistoryAnimatedItem(
    item: NotificationState,
    onClick: () -> Unit
) {
    // Any other NotificationState emits nothing, so the entry takes no space.
    when (item) {
        is NotificationState.AvailableNotificationState -> MenuItemRow(
            LocaleStrings.quantityStringResource(StringIds.me_user_points_activity_subtitle),
            { PointsHistoryIcon() },
            onClick,
            Modifier
                .applyIf(item.pointsHistoryEducationEntrance, pointsHistoryHighlight)
                .automationTag("points_history_item", false),
            item.pointsHistoryEducationEntrance,
            { PointsHistoryTrailing(item) }
        )

        else -> {
        }
    }
}
