package com.lanlevan.lanlevan.start

import com.eldatra.torrarix.core.models.NetworkCarouselImage
import com.eldatra.torrarix.core.models.NetworkTorraRixItem
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import com.lanlevan.lanlevan.navigation.NavigationTab
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The Discover home's smart carousel: the feed's carousel items show at the top of the home (one whose end date has passed is not
 * shown); a tapped item follows its deep link (here to My Rewards).
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DiscoverCarouselTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun carouselShowsItsItemsAndOneOpens() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        // The item's text is the image's second value. end is its end date; null means no end.
        fun item(id: String, text: String, link: String, end: ZonedDateTime?) =
            NetworkTorraRixItem(id, NetworkCarouselImage(null, text), link, null, null, null, end, null)
        // c-1 and c-3 share a link, so c-3 is distinguished only by having ended yesterday. It
        // must be absent.
        val carousel = listOf(
            item("c-1", "Rewards week", "demoapp://myrewards", ZonedDateTime.now().plusDays(7)),
            item("c-2", "Boost your points", "demoapp://boosts", null),
            item("c-3", "Summer is over", "demoapp://myrewards", ZonedDateTime.now().minusDays(1)),
        )
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.discover[tokens.userId] = DiscoverResponse(emptyList(), null, emptyList(), carousel, null, null, null, null, null, null, null,
                null, null)
        } as MainActivity
        val tabs = activity.presenter.navigationHelper
        activity.presenter.setTab(tabs.discoverFragmentId, null)

        val home = Host.await(activity) {
            Host.visibleTexts(activity).takeIf { it.containsAll(listOf("Rewards week", "Boost your points")) }
        }
        // Feed order is kept: c-1 before c-2. Both indexes are valid because await returned only
        // once both texts were present.
        assertTrue(home.toString(), home.indexOf("Rewards week") < home.indexOf("Boost your points") && "Summer is over" !in home)

        Host.tap(Host.text(activity, "Rewards week")!!)
        // The myrewards link switches tabs, not just destinations. The failure message names the
        // tab that was reached.
        assertTrue("on ${tabs.currentTab.name}", Host.waitFor { tabs.currentTab == NavigationTab.REWARDS })
    }
}
