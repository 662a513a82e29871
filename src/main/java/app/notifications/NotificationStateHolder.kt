package app.notifications

import app.coroutines2.combineThreeWithMap
import app.pendingresult.FeedState
import app.pointmenu.display.PointsActivityBadgeUseCase

class NotificationStateHolder(
    userInboxUnreadNotificationStateHolder: UserInboxUnreadNotificationStateHolder,
    supportTicketNotificationStateHolder: SupportTicketNotificationStateHolder,
    pointNotificationUseCase: PointsActivityBadgeUseCase,
) {
    /**
     * Emits Visible with unread activity when any of the three sources shows a badge or education
     * is showing, else Hidden. Nothing is emitted until every source has emitted once.
     */
    val state =
        userInboxUnreadNotificationStateHolder.countFlow.combineThreeWithMap(
            supportTicketNotificationStateHolder.state,
            pointNotificationUseCase.observeShowEducation()
        ) { unreadUserInbox: FeedState,
            unreadSupportTickets: FeedState,
            showEducation: Boolean ->

            val isDevicePointFeedShowing = when {
                showEducation -> true
                else -> false
            }

            if (unreadUserInbox.isActivityBadgeVisible
                || unreadSupportTickets.isActivityBadgeVisible
                || isDevicePointFeedShowing
            ) FeedState.Visible(hasUnreadActivity = true)
            else FeedState.Hidden
        }
}
