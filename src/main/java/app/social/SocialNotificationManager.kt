/*
 * Works out the social tab badge number and posts it on the event bus. The number adds a
 * leaderboard badge, based on whether last month's results are hidden or already viewed, to a
 * friend request count kept in an atomic field. A network fetch refreshes that field, counting
 * only requests changed after the friends tab was last opened. Each change to the field posts the
 * badge again.
 */
package app.social

import analytics2.AnalyticsEvent
import app.apiHelper.ApiResult
import app.apiHelper.NetworkCall
import com.lanlevan.lanlevan.social.events.SocialBadgeType
import app.events3.UpdateSocialTabBadgeEvent
import leaderboard.ui.LeaderboardUtils
import app.listeners.ResultListener
import app.repos.continuations.IncomingFriendsRequestsContinuation
import app.repos.continuations.SocialRepository
import app.user.repository.DefaultUserRepository
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets
import prefs.wrap.UserScopedSharedPreferences
import java.util.concurrent.atomic.AtomicInteger

class SocialNotificationManager(
    private val eventBus: org.greenrobot.eventbus.EventBus,
    private val leaderboardUtils: LeaderboardUtils,
    private val socialRepository: SocialRepository,
    private val userRepository: DefaultUserRepository,
    internal val userSharedPreferences: UserScopedSharedPreferences,
    private val analyticsEventHandler: ResultListener
) {
    /**
     * Last fetched request count; read by getBadgeCount and written only through
     * setIncomingRequestCount.
     */
    internal val incomingRequestCount = AtomicInteger(0)

    private suspend fun fetchIncomingFriendRequestCount(fromTs: org.joda.time.DateTime?) {
        val userId: String = userRepository.getUserId() ?: return
        val result = NetworkCall<List<UserProfileResponse>>().makeSuspendCall(
            IncomingFriendsRequestsContinuation(socialRepository, userId, SocialProfileDecoratorSets.EMPTY)
        )
        // An ERROR result also updates the count; if its data is null it becomes an empty list,
        // which resets the count to zero.
        if (result.status == ApiResult.Status.SUCCESS || result.status == ApiResult.Status.ERROR) {
            var requests: List<UserProfileResponse> = result.data ?: emptyList()
            // Requests without a modified date are dropped; when the timestamp is null, every
            // returned request counts.
            if (fromTs != null) {
                // Only requests sent after the given time are counted
                requests = requests.filter { request ->
                    request.relationship.modifiedDate?.let { requestedAt ->
                        requestedAt.millis > fromTs.millis
                    } == true
                }
            }
            setIncomingRequestCount(requests.size)
        }
    }

    internal suspend fun getBadgeCountForLeaderboards(fromTs: org.joda.time.DateTime): Int {
        return userRepository.getUserId()?.let {
            // Gives 1 only for a known user when last month's leaderboard is neither hidden nor
            // viewed; otherwise 0.
            if (leaderboardUtils.hidePreviousMonthLeaderboard(fromTs)) {
                0
            } else {
                if (leaderboardUtils.previousMonthPointsLeaderboardResultsViewed(fromTs)) 0 else 1
            }
        } ?: 0
    }

    internal suspend fun getBadgeCount(type: SocialBadgeType, fromTs: org.joda.time.DateTime): Int {
        var count = 0
        // Parts add up for ALL, e.g. a leaderboard badge of 1 plus 3 pending requests gives 4.
        if (type == SocialBadgeType.ALL || type == SocialBadgeType.LEADERBOARDS) {
            count += getBadgeCountForLeaderboards(fromTs)
        }
        if (type == SocialBadgeType.ALL || type == SocialBadgeType.INCOMING_FRIEND_REQUESTS) {
            count += incomingRequestCount.get()
        }
        return count
    }

    internal suspend fun setIncomingRequestCount(count: Int) {
        incomingRequestCount.set(count)
        // Every count update posts an ALL badge computed at the current time.
        notifySocialUpdatesNow()
    }

    suspend fun initAndNotifySocialUpdates(type: SocialBadgeType, fromTs: org.joda.time.DateTime) {
        val key = "social_sub_tab_last_accessed_" + SocialTab.FRIENDS_TAB_TAB.name
        // A missing key or a stored 0 means no recorded access, so the fetch applies no time
        // filter.
        val storedTs = userSharedPreferences.getLong(key, 0L)
        val friendsTabTs = if (storedTs > 0) org.joda.time.DateTime(storedTs) else null
        // The fetch runs first so the badge posted next uses the fresh count; a finished fetch has
        // already posted an ALL badge of its own.
        fetchIncomingFriendRequestCount(friendsTabTs)
        notifySocialUpdates(type, fromTs)
    }

    suspend fun notifySocialUpdatesNow() {
        notifySocialUpdates(SocialBadgeType.ALL, org.joda.time.DateTime())
    }

    suspend fun socialTabViewed(fromTs: org.joda.time.DateTime) {
        val badgeCount = getBadgeCount(SocialBadgeType.ALL, fromTs)
        // The viewed event is sent only when there was something to show; the badge is then posted
        // again at the current time.
        if (badgeCount > 0) {
            analyticsEventHandler.onFinished(AnalyticsEvent("social_notification_viewed"))
        }
        notifySocialUpdatesNow()
    }

    /**
     * Posts the count even when it is zero, which lets listeners clear the badge.
     */
    private suspend fun notifySocialUpdates(type: SocialBadgeType, fromTs: org.joda.time.DateTime) {
        val badgeCount = getBadgeCount(type, fromTs)

        eventBus.post(
            UpdateSocialTabBadgeEvent(
                badgeCount
            )
        )
    }
}
