/*
 * Reports a friends tab view to analytics, including whether incoming friend request badges were
 * pending at the given time. It then zeroes the incoming request count, saves the access time in
 * the user's preferences and posts an ActivityMarker on the event bus.
 */
package app.social.viewmodels

import org.joda.time.DateTime
import analytics2.AnalyticsEvent
import com.lanlevan.lanlevan.social.events.SocialBadgeType
import app.social.SocialTab

// Tracks the friends tab view and records when the tab was last accessed.
class UserViewedFriendsTabJob(
    private val viewModel: SocialHubViewModel,
    private val viewedTime: DateTime,
) {
    suspend fun invoke() {
        val socialNotificationManager = viewModel.socialNotificationManager
        // Badges are counted against viewedTime, the time passed in. The time stored below is
        // taken later, when the job runs.
        val hasBadge = socialNotificationManager
            .getBadgeCount(SocialBadgeType.INCOMING_FRIEND_REQUESTS, viewedTime) > 0
        viewModel.analyticsEventHandler.onFinished(
            AnalyticsEvent(
                eventName = "friends_tab_viewed",
                params = mapOf("has_badge" to hasBadge.toString())
            )
        )
        if (hasBadge) {
            // This follows the main view event and is sent only when the badge count is above
            // zero.
            viewModel.analyticsEventHandler.onFinished(AnalyticsEvent("friends_tab_notification_viewed"))
        }

        val accessTime = DateTime()
        socialNotificationManager.incomingRequestCount.set(0)
        val tab = SocialTab.FRIENDS_TAB_TAB
        val editor = socialNotificationManager.userSharedPreferences.edit()
        // The key ends with the enum constant's name, giving
        // "social_sub_tab_last_accessed_FRIENDS_TAB_TAB".
        val prefKey = "social_sub_tab_last_accessed_" + tab.name
        // The time is stored as epoch milliseconds, and SharedPreferences apply writes it to disk
        // asynchronously.
        editor.putLong(prefKey, accessTime.millis).apply()

        viewModel.eventBus.post(ActivityMarker())
    }
}
