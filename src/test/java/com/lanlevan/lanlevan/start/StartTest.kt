package com.lanlevan.lanlevan.start

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.activities.auth.AuthActivity
import com.lanlevan.lanlevan.activities.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Launched as the start command does (manifest Application, LAUNCHER intent, main
 * looper run), a user with no stored token ends on AuthActivity's first screen, the phone sign-in; point 3: with a
 * stored token the launcher goes on to MainActivity, whose bottom tabs each open their screen.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun noStoredTokenReachesPhoneSignIn() {
        // With no tokens stored, the launcher has to end on the sign-in flow.
        val activity = Host.launch()

        assertEquals(AuthActivity::class.java, activity.javaClass)
        // AuthActivity's own nav host, looked up by id to read its current screen.
        val host = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(ResourceIds.auth_nav_host_fragment) as NavHostFragment
        assertEquals(ResourceIds.phoneSignupLandingFragment, host.navController.currentDestination?.id)
        // the landing screen is drawn: its phone sign-in button shows
        assertTrue(activity.getString(R.string.phone_signup_cta_label) in Host.visibleTexts(activity))
    }

    @Test
    fun storedTokenReachesMain() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")

        val activity = Host.launch(tokens) { it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap()) }

        assertEquals(MainActivity::class.java, activity.javaClass)
    }

    @Test
    fun bottomTabsOpenTheirScreens() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val activity = Host.launch(tokens) { it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap()) }
        val presenter = (activity as MainActivity).presenter
        val tabs = presenter.navigationHelper

        // Every bottom tab is opened in turn. A failure names the tab through its resource entry
        // name.
        for (tab in listOf(tabs.rewardsFragmentId, tabs.socialHubFragmentId, tabs.meFragmentId, tabs.shopFragmentId, tabs.discoverFragmentId)) {
            presenter.setTab(tab, null)
            // Two seconds gives the fragment change time to finish before the destination is read.
            Host.settle(Duration.ofSeconds(2))
            assertEquals(activity.resources.getResourceEntryName(tab), tab, presenter.navController?.currentDestination?.id)
        }
    }
}
