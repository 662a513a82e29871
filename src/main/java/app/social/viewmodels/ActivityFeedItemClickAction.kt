/*
 * Click handler for one activity feed item. Invoking it first logs the tap with the item's list
 * position on the view model. It then opens the subject's profile only when the navigation hint is
 * OPEN_PROFILE; any other hint just logs.
 */
package app.social.viewmodels

import app.activityfeed.ActivityNavigationHint
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel

class ActivityFeedItemClickAction(
    private val viewModel: GroupedActivityFeedViewModel,
    private val item: ActivityFeedItem,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            logActivityTapped(item, position)

            when (item.navigationHint) {
                ActivityNavigationHint.OPEN_PROFILE -> {
                    openActivityProfile(item.subject, friendsConnectionStatus, item.primaryText)
                }
                else -> {}
            }
        }
    }
}
