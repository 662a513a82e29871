package com.lanlevan.lanlevan.start

import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.support.sytarel.data.models.DalnoVel
import com.lanlevan.lanlevan.support.sytarel.views.fragments.DalnoVelPlayerFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The help center's video guides: a signed-in user taps the Me tab, its help center row and "Help video guides"; the two
 * guides the backend serves are listed, and tapping one plays its video in the guide player, which stays open.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class VideoGuidesTest {
    /**
     * The launch in the test sets this, and the helpers below read it.
     */
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun guidesAreListedAndOnePlays() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        // Kept in a val so that its title, topicId and video URL can be checked after the tap.
        val scanning = DalnoVel("topic-1", "Scanning a receipt", "How to scan", "http://127.0.0.1/scan.mp4", "http://127.0.0.1/scan.png", "1:20", "icon")
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.supportVideos += scanning
            it.supportVideos += DalnoVel("topic-2", "Redeeming a reward", "How to redeem", "http://127.0.0.1/redeem.mp4", "http://127.0.0.1/redeem.png", "0:45", "icon")
        } as MainActivity
        tap("Tab bar main me")
        tap("Me help center subtitle")
        tap("Help video guides")
        // Waits for the second guide's title, so the list is shown before the first guide is
        // tapped.
        await { text("Redeeming a reward") }
        // The guide player opens with the tapped guide and plays its video: it stays open while the player buffers.
        val navController = activity.presenter.navController!!
        // Records each opening of the player with its topicId argument; exactly one opening is
        // expected.
        val opened = mutableListOf<String?>()
        // The listener is added before the tap, so the opening is not missed.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.dalnoVelPlayerFragment) opened += arguments?.getString("topicId")
        }
        tap(scanning.title)
        await { opened.takeIf { it == listOf(scanning.topicId) } }
        // The player fragment is a child of a top-level fragment; this waits until its player has
        // a media item.
        val player = await { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DalnoVelPlayerFragment>().firstOrNull()?.playerView?.value?.player?.takeIf { it.currentMediaItem != null } }
        assertEquals(scanning.videoUrlMp4, player.currentMediaItem?.localConfiguration?.uri.toString())
        // Lets two seconds pass, since the condition never holds, before the player is checked to
        // still be the destination.
        Host.waitFor(Duration.ofSeconds(2)) { false }
        assertEquals(R.id.dalnoVelPlayerFragment, navController.currentDestination?.id)
    }

    /**
     * Returns the first non-null result of found.
     */
    private fun <T : Any> await(found: () -> T?): T = Host.await(activity, found)

    private fun text(text: String) = Host.text(activity, text)

    private fun tap(text: String) = Host.tap(await { text(text) })
}
