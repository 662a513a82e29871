package com.lanlevan.lanlevan.start

import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.clubs.models.landing.response.ClubsLandingDetailsResponse
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabInfo
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A club's landing: a signed-in member is sent to their club, as the app's club router does for a club link, a push or a
 * brand page's club row (DefaultClubsRouter.openClub, posting the global action to MainActivity); the landing
 * (ClubsLandingFragment) loads the club's page from the backend and shows the club's title from it.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ClubLandingTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun aMembersClubOpensOnItsLanding() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            // The landing is keyed by the same id openClub is given. Its fifth value, "Oat Farm
            // Club", is the title the test waits for.
            it.clubLandings["club-1"] = ClubsLandingDetailsResponse("club-1", "oat-club", "OAT", null, "Oat Farm Club", "", null,
                listOf(ClubsTabInfo("tab-1", "Member offers", emptyList(), null, emptyList(), null)))
        } as MainActivity
        // This opens the club through the app's own Hilt component, the same call the router
        // makes, and not by navigating to the fragment.
        EntryPointAccessors.fromApplication(activity.application, app.di2.AppComponent::class.java).clubsConfig()
            .openClub("club-1", true, "deeplink")
        // This waits until the landing is both the current destination and showing the title
        // loaded from the backend.
        await {
            Host.visibleTexts(activity).takeIf { activity.presenter.navController?.currentDestination?.id == R.id.clubsLandingFragment &&
                "Oat Farm Club" in it }
        }
    }

    private fun <T : Any> await(found: () -> T?): T = Host.await(activity, found)
}
