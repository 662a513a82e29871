/*
 * Records a social hub view. It reads the badge count across all scopes at `viewedAt` and logs
 * `social_viewed` with `has_badge`. It then requests the leaderboard badge count and marks the
 * social tab viewed, both stamped with the current time.
 */
package app.social.viewmodels

import analytics2.AnalyticsEvent
import app.events3.BadgeScope
import org.joda.time.DateTime

/**
 * Logs the social hub view and marks the social tab as viewed
 */
internal class UserViewedCoroutine(
    private val viewModel: SocialHubViewModel,
    private val viewedAt: DateTime
) {
    suspend operator fun invoke() {
        // `has_badge` is "true" for a count of 3 and "false" for 0.
        viewModel.socialNotificationManager.getBadgeCount(BadgeScope.ALL, viewedAt)
            .also { count ->
                viewModel.analyticsEventHandler.logEvent(
                    AnalyticsEvent(
                        eventName = "social_viewed",
                        params = mapOf("has_badge" to (count > 0).toString())
                    )
                )
            }

        // The returned count is not used, and this call takes a fresh `DateTime` rather than
        // `viewedAt`.
        viewModel.socialNotificationManager.getBadgeCountForLeaderboards(timestampRequest = DateTime())

        viewModel.socialNotificationManager.socialTabViewed(DateTime())
    }
}
