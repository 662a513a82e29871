package com.lanlevan.lanlevan.start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.feedtypes.IconType
import backend.LocalBackend
import cards.CardBodyType
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.ActivityFeedResponse
import com.eldatra.data.social.api.models.Body
import com.eldatra.data.social.api.models.Header
import com.eldatra.data.social.api.models.Theme
import com.eldatra.data.social.api.models.primary.PrimaryBody
import com.eldatra.data.social.api.models.primary.PrimaryBodyContent
import com.eldatra.data.social.api.models.primary.PrimaryFooter
import com.eldatra.data.social.api.models.primary.PrimaryFooterContent
import com.eldatra.data.social.api.models.primary.PrimaryHeader
import com.eldatra.social.data.api.models.Footer
import com.eldatra.social.data.api.models.Icon
import com.eldatra.social.data.api.models.Reaction
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.social.NavigationHint
import com.lanlevan.lanlevan.models.social.SocialReactionType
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
 * The Social tab, signed in: a user with no activity sees the no-friends empty state (their feed is empty), one with two
 * activities sees both cards; a tap on a card's heart sends the like to the backend, and a second tap takes it back; a like
 * that the backend refuses is taken back on the card. A collapsed card opens the grouped feed of the activities it groups.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SocialFeedTest {
    private val tokens = AuthTokens("user-1", "access-1", "refresh-1")
    private lateinit var backend: LocalBackend

    @After
    fun stopBackend() = Host.stop()

    private fun item(id: String, name: String) = ActivityFeedItem(activityId = id, primaryImageUrl = "", primaryText = name,
        occurredOn = DateTime.now(), activityTypeRaw = "RECEIPT_PROCESSED", navigationHint = null, groupedActivityIds = null,
        generatedOn = DateTime.now(), subject = "friend-$id", activityObject = "receipt-$id", rank = 1, theme = Theme.DEFAULT,
        header = Header(null, PrimaryHeader.TAG_HEADER), body = Body(PrimaryBody.brandMetadataBody, null, null),
        footer = Footer(PrimaryFooter(CardBodyType.REACTION_ROW, PrimaryFooterContent(listOf(Reaction(null, 2, false, ReactionType.LIKE)))), null))

    private fun launch(feed: List<ActivityFeedItem>?) = Host.launch(tokens) {
        backend = it
        it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
        if (feed != null) it.activityFeed = ActivityFeedResponse(tokens.userId, DateTime.now(), feed)
    }.also { Host.tap(Host.await(it) { Host.text(it, "Tab bar main social") }) }

    private fun tagged(activity: android.app.Activity, tag: String): List<SemanticsNode> =
        Host.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    @Test
    fun userWithNoActivityGetsTheEmptyFeed() {
        val activity = launch(null)
        Host.await(activity) { Host.text(activity, "Social friends make fetch fun") }
    }

    @Test
    fun feedShowsTwoActivitiesAndSendsALike() {
        val activity = launch(listOf(item("a-1", "Sam"), item("a-2", "Kim")))
        Host.await(activity) { tagged(activity, "social_card_id").takeIf { it.size == 2 } }
        fun heart(): SemanticsNode? = Host.nodes(activity).firstOrNull {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() == "a-2" && it.config.getOrNull(SemanticsActions.OnClick) != null
        }
        Host.tap(Host.await(activity) { heart() })
        Host.await(activity) { backend.activityReactions["a-2"]?.takeIf { it.isNotEmpty() } }
        assertEquals(mapOf(tokens.userId to SocialReactionType.LIKE), backend.activityReactions["a-2"])
        Host.await(activity) { Host.text(activity, "3") }
        // A second tap takes the like back; the other activity was never liked.
        Host.tap(heart()!!)
        Host.await(activity) { backend.activityReactions["a-2"]?.takeIf { it.isEmpty() } }
        assertEquals(null, backend.activityReactions["a-1"])
    }

    @Test
    fun likeOfAnActivityTheBackendDroppedIsTakenBack() {
        val activity = launch(listOf(item("a-1", "Sam"), item("a-2", "Kim")))
        Host.await(activity) { tagged(activity, "social_card_id").takeIf { it.size == 2 } }
        // The feed changed on the server since it was loaded: the like is refused (404) and the card shows its old count.
        backend.activityFeed = ActivityFeedResponse(tokens.userId, DateTime.now(), listOf(item("a-1", "Sam")))
        Host.tap(Host.await(activity) { Host.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() == "a-2" } })
        Host.await(activity) { Host.nodes(activity).count { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "2" } == true }.takeIf { it == 2 } }
        assertEquals(null, backend.activityReactions["a-2"])
    }

    @Test
    fun activityWithPointsNotWrittenAsAPlainNumberStillShows() {
        // The points of a POINTS_V2 icon as "1,500": that icon is left out, the feed and its card still show.
        val points = PrimaryBody(CardBodyType.ICON_ROW, PrimaryBodyContent.emptyContent.copy(icons = listOf(Icon("1,500", IconType.POINTS_V2))))
        val activity = launch(listOf(item("a-1", "Sam").copy(body = Body(points, null, null))))
        Host.await(activity) { tagged(activity, "social_card_id").singleOrNull() }
    }

    @Test
    fun aCollapsedCardOpensTheActivitiesItGroups() {
        val group = item("g-1", "Sam").copy(navigationHint = NavigationHint.COLLAPSED, groupedActivityIds = listOf("a-1", "a-2"))
        val activity = launch(listOf(group, item("a-1", "Kim"), item("a-2", "Lou"))) as MainActivity
        Host.tap(Host.await(activity) { Host.text(activity, "Sam") })
        // The grouped feed asks the backend for the group's activities and shows their cards.
        Host.await(activity) {
            activity.presenter.navController?.currentDestination?.takeIf { it.id == R.id.grouped_activity_feed_fragment &&
                Host.text(activity, "Kim") != null && Host.text(activity, "Lou") != null && Host.text(activity, "Sam") == null }
        }
    }

    @Test
    fun likeAnsweredWithAnHtmlErrorPageShowsTheServerErrorSheet() {
        val activity = launch(listOf(item("a-1", "Sam"))) as MainActivity
        Host.await(activity) { tagged(activity, "social_card_id").singleOrNull() }
        // A proxy in front of the server answers the like with its own HTML page (text/html; charset=UTF-8), which the app
        // doesn't read as JSON: it shows its generic server error sheet.
        backend.htmlErrorRoutes += "reaction/activity/a-1"
        Host.tap(Host.await(activity) { Host.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() == "a-1" } })
        Host.await(activity) { activity.presenter.navController?.currentDestination?.takeIf { it.id == R.id.connectionErrorBottomSheetFragment } }
    }
}
