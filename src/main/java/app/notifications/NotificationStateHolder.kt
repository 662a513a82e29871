/*
 * Merges three badge sources (the inbox feed state, the support ticket feed state and the points
 * education flag) into one FeedState flow. The combined state is visible when any source is
 * visible, and hidden otherwise.
 */
package app.notifications

import app.coroutines2.combineThreeWithMap
import app.pendingresult.FeedState
import app.pointmenu.display.PointsActivityNotificationBadgeUseCase

class NotificationStateHolder(
    userInboxUnreadNotificationStateHolder: UserInboxUnreadNotificationStateHolder,
    supportTicketNotificationStateHolder: SupportTicketNotificationStateHolder,
    pointNotificationUseCase: PointsActivityNotificationBadgeUseCase,
) {
    val state =
        combineThreeWithMap(
            userInboxUnreadNotificationStateHolder.countFlow,
            supportTicketNotificationStateHolder.state,
            pointNotificationUseCase()
        ) { unreadUserInbox: FeedState,
            unreadSupportTickets: FeedState,
            showEducation: Boolean ->

            val isDevicePointFeedShowing = when {
                showEducation -> true
                else -> false
            }

            // Any subtype of FeedState.Visible counts. For example, inbox Hidden, tickets Hidden
            // and showEducation true still gives Visible.Feed.
            if (unreadUserInbox is FeedState.Visible
                || unreadSupportTickets is FeedState.Visible
                || isDevicePointFeedShowing
            ) FeedState.Visible.Feed.INSTANCE
            else FeedState.Hidden.INSTANCE
        }
}
