package com.lanlevan.lanlevan.start

import androidx.compose.ui.semantics.SemanticsNode
import com.eldatra.play.impl.network.model.*
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import flags.SocialFlag
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The Play tab: a signed-in user with the Play tab switched on (its semaphore) taps the bottom bar's Playground tab;
 * the social hub opens on its Play page, which shows the next-up game of the user's play tab by name.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayTabTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun openingThePlayTabShowsANextUpGame() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val icon = NetworkGameIcon("https://127.0.0.1/icon.png", null)
        val game = NetworkMilestoneItem.NetworkNextMilestoneItem("milestone-1", "app-1", icon, "Reach level 5", "Farm Dash", null, "500", null)
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = mapOf(SocialFlag.PLAY_TAB.key() to "true"))
            it.playTabs[tokens.userId] = NetworkPlayTab(
                NetworkBrowseAppsCard("Browse games", NetworkPlayButton("Browse", "BROWSE"), null),
                NetworkNextUpSection("Next up", "milestones", NetworkNextMilestoneContent(null, NetworkNextUpMilestone(listOf(game))), 1, null),
                NetworkRecentMilestoneSection("Recent activity", "milestones", NetworkRecentMilestoneContent(null, NetworkRecentActivityMilestone(emptyList()))))
        } as MainActivity
        tap(await { text(activity.getString(R.string.tab_bar_main_social)) })
        await { Host.visibleTexts(activity).takeIf { "Farm Dash" in it } }
    }

    private fun <T : Any> await(found: () -> T?): T = Host.await(activity, found)

    private fun text(text: String) = Host.text(activity, text)

    private fun tap(node: SemanticsNode) = Host.tap(node)
}
