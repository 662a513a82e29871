package com.lanlevan.lanlevan.start

import app.events4.DoDeepLinkEvent
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.activities.main.MainActivity
import org.greenrobot.eventbus.EventBus
import com.lanlevan.lanlevan.navigation.NavigationTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The main screen's deep links: a signed-in user's app gets in-app links (the bus's DoDeepLinkEvent, as a tapped link posts it);
 * each link target opens its tab; an unknown target leaves the tab as it was.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainDeepLinkTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun linksOpenTheirTabs() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
        } as MainActivity
        // Holds the tab now on show, which each link below is checked against.
        val tabs = activity.presenter.navigationHelper
        fun open(url: String, tab: NavigationTab) {
            EventBus.getDefault().post(DoDeepLinkEvent(url))
            // Waits up to 30 s of real time for the tab to change.
            val opened = Host.waitFor { tabs.currentTab == tab }
            assertTrue("$url didn't open ${tab.name} (on ${tabs.currentTab.name})", opened)
        }
        // Me first, so the unknown link below has a known tab to leave as it is.
        open("demoapp://update_me", NavigationTab.ME)
        // A target the app doesn't know (a mistyped link) changes nothing.
        EventBus.getDefault().post(DoDeepLinkEvent("demoapp://boostz"))
        // A link that changes nothing gives nothing to wait for: 2 s of clock (125 frames of 16
        // ms) pass, and then the tab must still be Me.
        Host.settle(java.time.Duration.ofSeconds(2))
        assertEquals(NavigationTab.ME, tabs.currentTab)
        open("demoapp://my_pack", NavigationTab.SOCIAL)
        open("demoapp://boosts", NavigationTab.DISCOVER)
        open("demoapp://myrewards", NavigationTab.REWARDS)
    }
}
