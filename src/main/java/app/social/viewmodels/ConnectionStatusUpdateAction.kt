/*
 * Handles a tap on an activity feed item: it logs the tap, then opens a profile only when the
 * secondary header hints PROFILE and carries a navigation id.
 */
package app.social.viewmodels

import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel
import navigation.NavigationHint

class ConnectionStatusUpdateAction(
    private val model: GroupedActivityFeedViewModel,
    private val feedItem: ActivityFeedItem,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // The tap is logged before the header checks, so it is recorded even when nothing opens.
        model.logActivityTapped(feedItem, position)
        val header = feedItem.header.secondaryHeader
        header?.navigationHint?.let {
            when (it) {
                // The profile opens with connection status NONE whatever the real relationship is,
                // and with the item's primary text as the display name; other hints do nothing.
                NavigationHint.PROFILE -> header.navigationId?.let { id ->
                    model.openActivityProfile(
                        userId = id,
                        connectionStatus = FriendsConnectionStatus.NONE,
                        friendDisplayName = feedItem.primaryText,
                    )
                }
                else -> {}
            }
        }
    }
}
