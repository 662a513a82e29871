package com.lanlevan.lanlevan.start

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.eldatra.data.social.api.models.profile.Profile
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotificationMetadata
import com.lanlevan.lanlevan.marketing_comms.models.PresentationContent
import leaderboard.ui.LeaderboardUtils
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/**
 * The main screen's tab badges, signed in (last month's leaderboard results already seen): a pending friend request
 * badges the Playground (social) tab and an unread inbox notification the Me tab; with neither, no tab carries a badge.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TabBadgeTest {
    private val tokens = AuthTokens("user-1", "access-1", "refresh-1")

    @After
    fun stop() = Host.stop()

    @Test
    fun pendingRequestAndUnreadNotificationBadgeTheirTabs() {
        val activity = launch(pending = true)
        Host.await(activity) { badges(activity).takeIf { it == setOf("social_tab_badge", "me_tab_badge") } }
    }

    @Test
    fun nothingPendingLeavesTheTabsBare() {
        val activity = launch(pending = false)
        Host.await(activity) { Host.text(activity, "Tab bar main social") }
        // Waiting five seconds gives a late badge time to appear before the test asserts there are
        // none.
        Host.settle(Duration.ofSeconds(5))
        assertEquals(emptySet<String>(), badges(activity))
    }

    private fun launch(pending: Boolean): Activity {
        // Last month's leaderboard results are marked as seen in the device's preferences before
        // launch. The key joins that board's id with the user id.
        val leaderboard = LeaderboardUtils.LeaderboardKeys.monthlyLeaderboardId(DateTime.now().minusMonths(1))
        return Host.launch(tokens, device = { it.putBoolean("leaderboard_results_viewed_${leaderboard}_${tokens.userId}", true) }) {
            // The semaphore "inbox_use_notification_service" is set to "true" for this user.
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = mapOf("inbox_use_notification_service" to "true"))
            if (pending) {
                it.friendRequests[tokens.userId] = listOf(UserProfileResponse(friendUserId = "user-2",
                    relationship = Relationship(FriendsConnectionStatus.FRIEND_REQUEST, null),
                    profile = Profile("Kim Lee", "", null, null, null, null, null, null, null, null)))
                it.inboxNotifications[tokens.userId] = listOf(InboxNotification(notificationId = "n-1", createdAt = DateTime.now(),
                    inboxMetadata = InboxNotificationMetadata("Double points today", null, null), presentationContent = PresentationContent(7L)))
            }
        }
    }

    /**
     * Badges are read from test tags ending in "_tab_badge", one tag for each tab.
     */
    private fun badges(activity: Activity): Set<String> =
        Host.nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.filter { it.endsWith("_tab_badge") }.toSet()
}
