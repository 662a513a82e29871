/*
 * Renders a header row with a pluralized points title and an optional small points icon, centered
 * vertically, using the notification state to decide whether the icon appears.
 */
package app.automation.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import account.link.NotificationState
import app.pendingresult.FeedState
import app.style.LocalAppStyle
import app.ui.compose3.PointsIcon
import ui.strings.LocaleStrings

@Composable
fun PointsHeaderContent(it: NotificationState) {
    Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
        // The plural form is always resolved for a quantity of 0, so the title does not change
        // with any count.
        val pointsText = LocaleStrings.quantityStringResource(
            id = R.plurals.me_user_points_activity_title,
            quantity = 0
        )

        // Long titles wrap to at most two lines and then end with an ellipsis.
        Text(
            pointsText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppStyle.current.typography.title
        )

        // The 8dp spacer and icon are added only when showIcon is true; otherwise the row holds
        // just the title.
        if ((it as NotificationState.Loaded).showIcon) {
            Spacer(Modifier.size(8.dp))

            PointsIcon(notificationState = FeedState.Visible.Feed, size = 12.dp)
        }
    }
}
