package com.lanlevan.lanlevan.start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.eldatra.ads.core.models.network.NetworkPlayerProperties
import com.eldatra.ads.core.models.network.NetworkVideoAd
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The video ads screen (nav_graph_main video_ads_fragment, opened by Discover's videoAdsAction): it opens over the ad the backend
 * serves by id, with its close button, and the close button leaves it.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class VideoAdsScreenTest {
    /**
     * The backend is stopped after every test, whether it passes or fails.
     */
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun closeButtonLeavesTheVideoAd() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        // Nothing listens on the discard port: the stream fails to load, the screen keeps its controls.
        val ad = NetworkVideoAd("ad-1", "http://127.0.0.1:9/ad-1.m3u8", "", "Ad", null, null, null,
            NetworkPlayerProperties(pauseEnabled = true, seekEnabled = false, landscapeEnabled = false), null,
            LocalDateTime.now(), false, null, null, null)
        val activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            // The ad is served under its id, the same id the navigation action carries.
            it.videoAds[ad.id] = ad
        } as MainActivity
        val navController = activity.presenter.navController!!

        // This opens the screen through the same action Discover uses, without the taps that lead
        // to it.
        navController.navigate(NavGraphMainDirections.Actions.videoAdsAction(ad.id, null))
        val onTheAd = { navController.currentDestination?.id == R.id.video_ads_fragment }
        // The search covers every Compose root in the window's view tree, not only the first one.
        val closeButton = { semanticsRoots(activity.window.decorView).firstNotNullOfOrNull { find(it, "close_button_id") } }
        // Both conditions must hold in the same poll: the video ads destination is current and the
        // close button is composed.
        assertTrue("the video ad's close button never showed", Host.waitFor { Host.draw(activity); onTheAd() && closeButton() != null })

        // The close goes through the screen's view model (its back-navigation event), which the screen then acts on.
        clickable(closeButton()!!)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Any destination other than video_ads_fragment passes; which one it is does not matter.
        assertTrue("close didn't leave the video ad", Host.waitFor { !onTheAd() })
    }

    /**
     * Gives the semantics roots of every Compose view under the given view, or an empty list where
     * there are none.
     */
    private fun semanticsRoots(view: View): List<SemanticsNode> = when {
        // The unmerged tree is used, so a tag on a child that is merged into a clickable parent
        // can still be found.
        view is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { semanticsRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Searches depth first and returns the first node that carries the tag, or null if none does.
     */
    private fun find(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull { find(it, tag) }

    /**
     * Returns the node itself or its first descendant that has a click action, in case the tag
     * sits on a node without one.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else node.children.firstNotNullOfOrNull { clickable(it) }
}
