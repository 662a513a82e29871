/*
 * Draws the notification dot of a tab, lifted 5 dp upward unless the tab's notification state is a
 * visible feed, which leaves it at its normal position.
 */
package app.home.bottomnav

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import badges.NotificationDot
import app.pendingresult.FeedState
import tabs.model.TabDefinition

class BadgedIconContent(
    private val item: TabDefinition,
) {
    @Composable
    operator fun BoxScope.invoke() {
        Box(
            modifier = Modifier.offset(y = if (item.notificationState is FeedState.Visible.Feed) 0.dp else (-5).dp),
        ) {
            // Badge for notifications
            NotificationDot(item.notificationState)
        }
    }
}
