package com.lanlevan.lanlevan.start

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import cards.CardBodyType
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.ActivityFeedResponse
import com.eldatra.data.social.api.models.Body
import com.eldatra.data.social.api.models.Header
import com.eldatra.data.social.api.models.Theme
import com.eldatra.data.social.api.models.primary.PrimaryBody
import com.eldatra.data.social.api.models.primary.PrimaryFooter
import com.eldatra.data.social.api.models.primary.PrimaryFooterContent
import com.eldatra.data.social.api.models.primary.PrimaryHeader
import com.eldatra.social.data.api.models.Footer
import com.eldatra.social.data.api.models.Reaction
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.google.android.material.tabs.TabLayout
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardDescriptor
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardFrequency
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardParticipantScope
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardPresentationConfig
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardStatus
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardType
import java.time.LocalDateTime
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import rx.ReactionType

/**
 * The Social hub's Friends and Leaderboards tabs, signed in as a user with two friends: the Friends tab lists both and a
 * tapped friend opens their profile; the Leaderboards tab ranks the user and the two friends by the points their receipts
 * earned this month (last month's receipt and a user who is no friend count for nothing). A user with no friends gets the
 * Friends tab's empty state. A friend's profile shows that friend's shared activities of the feed, not another friend's.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SocialFriendsTest {
    private val tokens = AuthTokens("user-1", "access-1", "refresh-1")
    /**
     * Taken once, so the receipts and the leaderboard's month come from the same instant.
     */
    private val now = LocalDateTime.now()
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    /**
     * The name is split at its first space: "Kim Lee" gives first name "Kim" and last name "Lee".
     * The state "Ohio" is what the profile test looks for.
     */
    private fun user(id: String, name: String) = NetworkUser.MOCK.copy(id = id, firstName = name.substringBefore(' '),
        lastName = name.substringAfter(' '), state = "Ohio", semaphores = emptyMap())

    private fun receipt(id: String, points: Float, scanned: LocalDateTime) =
        RewardReceipt.RewardReceiptSamples.createSample("Corner Store").copy(id = id, pointsEarned = points, dateScanned = scanned, userViewed = true)

    /** An activity of [subject] (a user id) with a like count, as the feed holds it. */
    private fun item(id: String, subject: String) = ActivityFeedItem(activityId = id, primaryImageUrl = "", primaryText = id,
        occurredOn = DateTime.now(), activityTypeRaw = "RECEIPT_PROCESSED", navigationHint = null, groupedActivityIds = null,
        generatedOn = DateTime.now(), subject = subject, activityObject = "receipt-$id", rank = 1, theme = Theme.DEFAULT,
        header = Header(null, PrimaryHeader.TAG_HEADER), body = Body(PrimaryBody.brandMetadataBody, null, null),
        footer = Footer(PrimaryFooter(CardBodyType.REACTION_ROW, PrimaryFooterContent(listOf(Reaction(null, 2, false, ReactionType.LIKE)))), null))

    /**
     * The feed defaults to empty. After launch the social tab is tapped, then the named inner tab
     * is selected once its TabLayout shows it.
     */
    private fun launch(friends: Set<String>, tab: String, feed: List<ActivityFeedItem> = emptyList()) {
        activity = Host.launch(tokens) { backend ->
            listOf(user(tokens.userId, "Pat Quinn"), user("user-2", "Kim Lee"), user("user-3", "Sam Cole"), user("user-4", "Ann Roe"))
                .forEach { backend.users[it.id] = it }
            // Friendship is stored both ways: the user's set here, and each friend's set back to
            // the user further down.
            backend.friends[tokens.userId] = friends
            backend.activityFeed = ActivityFeedResponse(tokens.userId, DateTime.now(), feed)
            friends.forEach { backend.friends[it] = setOf(tokens.userId) }
            // This month's points are Pat 300, Kim 500, Sam 100 and Ann 900. Ann is never a
            // friend, so a friends-only board ranks Kim, Pat, Sam.
            mapOf(tokens.userId to 300f, "user-2" to 500f, "user-3" to 100f, "user-4" to 900f)
                .forEach { (id, points) -> backend.receipts[id] = listOf(receipt("$id-r", points, now)) }
            // Sam's receipt from last month is worth 1000. Counting it would put him first, so the
            // expected order also checks that only this month counts.
            backend.receipts["user-3"] = backend.receipts["user-3"]!! + receipt("user-3-old", 1000f, now.minusMonths(1))
            // The month is written without padding, then a dash, then the year. The descriptor's
            // id, key and period all use it.
            val month = "${now.monthValue}-${now.year}"
            backend.leaderboards += LeaderboardDescriptor("monthly-points-earned-$month", "monthly-points-earned", month,
                LeaderboardFrequency.MONTHLY, LeaderboardType.POINTS_EARNED, LeaderboardStatus.IN_PROGRESS, LeaderboardParticipantScope.FRIEND,
                LeaderboardPresentationConfig("", leaderboardName = "This month"))
        } as MainActivity
        Host.tap(Host.await(activity) { Host.text(activity, "Tab bar main social") })
        // The await retries until a tab with this exact text exists, then selects it.
        Host.await(activity) { views().filterIsInstance<TabLayout>().firstNotNullOfOrNull { tabs ->
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text?.toString() == tab } }?.also { it.select() } }
    }

    /**
     * Depth-first, with each view listed before its children.
     */
    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The nodes of each Compose window wholly on screen (the pagers' scrolls to a tab run as frames are drawn). */
    private fun shown(): List<List<SemanticsNode>> = Host.draw(activity).let { Host.composeRoots(activity.window.decorView) }
        .filter { root -> Rect().let { root.view.getGlobalVisibleRect(it) && it.width() == root.view.width } }
        .map { tree(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** The Friends tab's nodes: those of the window on screen that holds the tab's search bar (the Feed tab has one too). */
    private fun friendsTab(): List<SemanticsNode> =
        shown().firstOrNull { nodes -> nodes.any { it.config.getOrNull(SemanticsProperties.TestTag) == "search_bar" } }.orEmpty()

    private fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }

    private fun List<SemanticsNode>.withText(text: String) =
        firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    @Test
    fun friendsTabListsBothFriendsAndOpensOnesProfile() {
        launch(setOf("user-2", "user-3"), "Social friends tab text")
        // Waiting for Kim as well as Sam means the list has finished loading before Sam's row is
        // taken.
        val sam = Host.await(activity) { friendsTab().takeIf { it.withText("Kim Lee") != null }?.withText("Sam Cole") }
        Host.tap(sam)
        // The profile loads the friend's details from the backend: the header shows their state.
        Host.await(activity) {
            Host.draw(activity)
            // Both checks are needed: the profile destination alone can show before the friend's
            // details have arrived.
            Host.visibleTexts(activity).takeIf { activity.presenter.navController?.currentDestination?.id == R.id.socialProfileFragment && "Ohio" in it }
        }
    }

    @Test
    fun friendsProfileShowsTheirSharedActivities() {
        launch(setOf("user-2", "user-3"), "Social friends tab text", listOf(item("a-1", "user-3"), item("a-2", "user-2"), item("a-3", "user-3")))
        Host.tap(Host.await(activity) { friendsTab().withText("Sam Cole") })
        // Each card's heart is described by its activity's id: Sam's two, not Kim's.
        val cards = Host.await(activity) {
            // Only Sam's two activities may appear. Kim's "a-2" makes three cards if the profile
            // does not filter by subject.
            shown().flatten().filter { it.config.getOrNull(SemanticsProperties.TestTag) == "social_card_id" }.takeIf { it.size == 2 }
        }
        // Other nodes carry descriptions too, so only ids starting with "a-" are compared.
        assertEquals(setOf("a-1", "a-3"), cards.flatMap { tree(it) }
            .mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() }.filter { it.startsWith("a-") }.toSet())
    }

    @Test
    fun userWithNoFriendsGetsTheFriendsTabsEmptyState() {
        launch(emptySet(), "Social friends tab text")
        Host.await(activity) { friendsTab().withText("Social friends make fetch fun") }
    }

    @Test
    fun leaderboardRanksTheUserAndFriendsByThisMonthsPoints() {
        launch(setOf("user-2", "user-3"), "Social leaderboards tab text")
        val names = Host.await(activity) {
            Host.draw(activity)
            // Only shown tv_name rows count. Three names means the user plus two friends, with Ann
            // left out.
            views().filterIsInstance<RecyclerView>().flatMap { views(it) }.filterIsInstance<TextView>()
                .filter { it.id != View.NO_ID && it.resources.getResourceEntryName(it.id) == "tv_name" && it.isShown }
                .map { it.text.toString() }.takeIf { it.size == 3 }
        }
        assertEquals(listOf("Kim Lee", "Pat Quinn", "Sam Cole"), names)
    }
}
