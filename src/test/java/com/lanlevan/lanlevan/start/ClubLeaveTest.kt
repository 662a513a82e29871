package com.lanlevan.lanlevan.start

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.eldatra.clubs.data.api.model.ClubsHowItWorksInfo
import com.eldatra.clubs.data.api.model.ClubsHowItWorksItem
import com.eldatra.clubs.data.api.model.LegalTextItem
import com.eldatra.clubs.data.api.model.OptOutDialogData
import com.eldatra.clubs.data.impl.network.model.ClubsSettingsDataResponse
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.clubs.models.landing.response.ClubsLandingDetailsResponse
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabInfo
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Leaving a club: the club landing's settings button follows the page's options link (a clubs link, view_options), which opens
 * the club's settings (ClubsSettingsFragment) for a member; its opt-out button asks for confirmation and leaves the club
 * (POST club/user/remove). An opt-out the server refuses (the user no longer in the club) keeps the screen and asks again;
 * a club left goes back to Discover, the user's other club kept.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ClubLeaveTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun aClubIsLeftFromItsSettings() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val dialog = OptOutDialogData("Leave Oat Farm Club?", "You lose your club offers.", "Stay", "Leave")
        // The backend is captured in the launch block so the test can change the user's clubs
        // between taps.
        lateinit var backend: backend.LocalBackend
        activity = Host.launch(tokens) {
            backend = it
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            // This is a concurrent set because the test changes it while the app's requests reach
            // the backend. The second club shows that leaving one keeps the other.
            it.clubMembers[tokens.userId] = java.util.concurrent.ConcurrentHashMap.newKeySet<String>().apply { addAll(listOf("club-oat", "club-soap")) }
            // This options link, with view_options and the club id, is what the settings button
            // follows.
            it.clubLandings["club-oat"] = ClubsLandingDetailsResponse("club-oat", "oat-club", "OAT", null, "Oat Farm Club",
                "demoapp://clubs?subAction=view_options&clubId=club-oat", null,
                listOf(ClubsTabInfo("tab-1", "Member offers", emptyList(), null, emptyList(), null)))
            it.clubSettings["club-oat"] = ClubsSettingsDataResponse("oat-club", "OAT", "Leave club", dialog, "Club settings",
                ClubsHowItWorksInfo("How it works", listOf(ClubsHowItWorksItem("", "Scan oat receipts"))),
                listOf(LegalTextItem("Club terms", "https://example.com/terms")))
        } as MainActivity
        val presenter = activity.presenter
        presenter.setTab(presenter.navigationHelper.discoverFragmentId, null)
        EntryPointAccessors.fromApplication(activity.application, app.di2.AppComponent::class.java).clubsConfig()
            .openClub("club-oat", true, "deeplink")
        // The landing's settings button: the top bar's last button.
        Host.tap(Host.await(activity) {
            // The settings button is found by position: the rightmost clickable node whose top is
            // above 200px. The takeIf keeps a leftover button from the previous screen from being
            // tapped.
            Host.nodes(activity).filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.top < 200f }
                .maxByOrNull { it.boundsInRoot.left }
                ?.takeIf { presenter.navController?.currentDestination?.id == R.id.clubsLandingFragment && "Oat Farm Club" in Host.visibleTexts(activity) }
        })
        val leave = Host.await(activity) {
            // The destination check makes sure "Leave club" comes from the settings screen.
            Host.text(activity, "Leave club")?.takeIf { presenter.navController?.currentDestination?.id == R.id.clubsSettingsFragment }
        }
        assert(Host.visibleTexts(activity).containsAll(listOf("Club settings", "Scan oat receipts", "Club terms")))

        // Left on another device meanwhile: the server refuses, the screen stays and asks again.
        backend.clubMembers[tokens.userId]!!.remove("club-oat")
        // The opt-out button only opens the confirmation; nothing is posted yet.
        Host.tap(leave)
        // "Leave" is the dialog's confirm text, the fourth value of OptOutDialogData.
        Host.tap(Host.await(activity) { windowText("Leave") })
        // The title showing again means the dialog was offered once more. The set still holding
        // only club-soap shows the refused POST changed nothing.
        Host.await(activity) { windowText(dialog.titleText)?.takeIf { backend.clubMembers[tokens.userId] == setOf("club-soap") } }
        assertEquals(R.id.clubsSettingsFragment, presenter.navController?.currentDestination?.id)

        // Membership is restored so the server accepts the next attempt. The confirmation is
        // already open, so only "Leave" is tapped.
        backend.clubMembers[tokens.userId]!!.add("club-oat")
        Host.tap(Host.await(activity) { windowText("Leave") })
        // true.takeIf yields non-null only once the app is back on Discover.
        Host.await(activity) { true.takeIf { presenter.navController?.currentDestination?.id == R.id.discover_fragment } }
        assertEquals(setOf("club-soap"), backend.clubMembers[tokens.userId])
    }

    /** The node showing [text] in any window (the confirmation draws in its own). */
    private fun windowText(text: String): SemanticsNode? {
        // mViews is read by reflection because the confirmation is its own window and lies outside
        // the activity's Compose root. The unmerged tree exposes text held by a button's children;
        // the first match in depth-first order wins.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return views.filterIsInstance<View>().flatMap { Host.composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    }
}
