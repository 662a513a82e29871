/*
 * Reports a leaderboards tab view with a has_badge flag and sends a second notification event when
 * leaderboard badges were pending at viewedTime. It then posts a FeedItemMarker on the event bus.
 */
package app.social.viewmodels

import org.joda.time.DateTime
import analytics2.AnalyticsEvent
import com.lanlevan.lanlevan.social.events.SocialBadgeType

class UserViewedLeaderboardsJob(
    private val viewModel: SocialHubViewModel,
    private val viewedTime: DateTime,
) {
    suspend fun invoke() {
        val hasBadge = viewModel.socialNotificationManager
            .getBadgeCount(SocialBadgeType.LEADERBOARDS, viewedTime) > 0
        // has_badge is sent as the string "true" or "false". No count is reset and no access time
        // is stored here.
        viewModel.analyticsEventHandler.onFinished(
            AnalyticsEvent(
                eventName = "leaderboards_tab_viewed",
                params = mapOf("has_badge" to hasBadge.toString())
            )
        )
        if (hasBadge) {
            viewModel.analyticsEventHandler.onFinished(AnalyticsEvent("leaderboard_notification_viewed"))
        }

        viewModel.eventBus.post(FeedItemMarker())
    }
}
