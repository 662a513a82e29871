package com.lanlevan.lanlevan.start

import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.LocalBackend
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.clubs.data.network.models.NetworkClubsCtaDetails
import com.lanlevan.lanlevan.clubs.models.landing.response.ClubsLandingDetailsResponse
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabInfo
import com.lanlevan.lanlevan.clubs.models.signup.response.ClubsSignupDetailsResponse
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Brand clubs from Discover: the feed's club CTAs show on the Discover home; a club the user is not in opens its signup
 * (ClubsSignupFragment, the server's signup page), whose join button makes the user a member (POST club/user) and, after the
 * success dialog, lands on the club's page (ClubsLandingFragment).
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DiscoverClubTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun joiningAClubLandsOnIt() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val oat = NetworkClubsCtaDetails("club-oat", "", "Oat Farm Club", "#224488", "#88aaff", null, null, "12 members", 0, "",
            "Join now", null, null, "", "", "", false, "")
        // soap is already joined (isInClub, "View club"), so only oat leads to a signup.
        val soap = oat.copy(clubId = "club-soap", clubName = "Probe Soap Club", buttonText = "View club", isInClub = true)
        lateinit var backend: LocalBackend
        activity = Host.launch(tokens) {
            backend = it
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            // The club CTAs are the seventh value of the feed response.
            it.discover[tokens.userId] = DiscoverResponse(null, null, null, null, null, null, listOf(oat, soap), null, null, null, null,
                null, null)
            // A signup and a landing exist only for oat's id; soap has neither.
            it.clubSignups[oat.clubId] = ClubsSignupDetailsResponse(oat.clubId, "oat-club", "OAT", "", "#224488", "")
            it.clubLandings[oat.clubId] = ClubsLandingDetailsResponse(oat.clubId, "oat-club", "OAT", null, "Oat Farm Club", "", null,
                listOf(ClubsTabInfo("tab-1", "Member offers", emptyList(), null, emptyList(), null)))
        } as MainActivity
        val presenter = activity.presenter
        presenter.setTab(presenter.navigationHelper.discoverFragmentId, null)

        // This waits for both CTAs and oat's join text before tapping, so the tap hits the
        // rendered home.
        Host.await(activity) { Host.visibleTexts(activity).takeIf { it.containsAll(listOf("Oat Farm Club", "Join now", "Probe Soap Club")) } }
        Host.tap(Host.text(activity, "Oat Farm Club")!!)
        // The join button's text comes from the app's strings. The destination check keeps a
        // same-titled node elsewhere from being tapped.
        Host.tap(Host.await(activity) {
            Host.text(activity, activity.getString(R.string.join_club_text))
                ?.takeIf { presenter.navController?.currentDestination?.id == R.id.clubsSignupFragment }
        })
        // The success dialog draws in its own window.
        Host.tap(Host.await(activity) { windowNodes().firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == activity.getString(android.R.string.ok) } == true } })
        // The landing must follow the success dialog's OK and show the joined club's title.
        Host.await(activity) {
            Host.visibleTexts(activity).takeIf { presenter.navController?.currentDestination?.id == R.id.clubsLandingFragment &&
                "Oat Farm Club" in it }
        }
        // No clubs were seeded for the user, so the only member entry must come from the join's
        // POST.
        assertEquals(setOf(oat.clubId), backend.clubMembers[tokens.userId])
    }

    /** The semantics nodes of every window. */
    private fun windowNodes(): List<SemanticsNode> {
        // mViews is read by reflection to reach every window's root views, since the success
        // dialog is not in the activity's own view tree.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return views.filterIsInstance<View>().flatMap { Host.composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
