package com.lanlevan.lanlevan.start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.LocalBackend
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.AppComponent
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * An offer from Discover: a signed-in user whose discover feed holds two milk offers searches Discover for "milk", sees both
 * and taps one; its detail page (OfferDetailFragment) opens with that offer's text. The other, gone from the server meanwhile
 * (its detail page answers 404), opens the detail's server error state instead of its text.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class OfferDetailTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun anOfferFromDiscoverOpensItsDetail() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val oat = Offer.EMPTY.copy(id = "offer-oat", description = "Oat Farm milk, any size", pointsEarned = 500, rank = 1.0,
            startDay = DateTime.now().minusDays(1), endDay = DateTime.now().plusDays(30))
        val cow = oat.copy(id = "offer-cow", description = "Cow Dairy milk, one gallon", pointsEarned = 300, rank = 2.0)
        lateinit var backend: LocalBackend
        activity = Host.launch(tokens) {
            backend = it
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.discover[tokens.userId] = DiscoverResponse(emptyList(), null, listOf(oat, cow), null, null, null, null, null, null, null, null, null, null)
        } as MainActivity
        val presenter = activity.presenter
        presenter.setTab(presenter.navigationHelper.discoverFragmentId, null)
        // The search shows an offer by the offer the app stored from the discover feed: the feed must be in first.
        val offers = ((activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).offerRepositoryProvider.get()
        // The search finds offers only after they are stored. Searching earlier would show neither
        // offer.
        assertTrue("the feed's offers weren't stored", Host.waitFor { runBlocking { offers.getOffer(cow.id).first() } != null })

        tap(await { text(activity.getString(R.string.discover_search_hint)) })
        // The search bar is found by its test tag, and its text is set through the semantics
        // action, as typing would.
        await { nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "search_bar" } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("milk"))
        // Both offers must show before either is tapped, proving the search matched both.
        await { Host.visibleTexts(activity).takeIf { it.containsAll(listOf(oat.description, cow.description)) } }
        tap(await { text(oat.description!!) })
        // The destination is checked with the text, because the search results also show the
        // offer's description.
        await { Host.visibleTexts(activity).takeIf { presenter.navController?.currentDestination?.id == R.id.offerDetailFragment && oat.description in it } }
        // Back returns to the search results, where the removed offer is still listed.
        activity.onBackPressedDispatcher.onBackPressed()
        // The second offer is gone from the server (its detail page answers 404) while the app still lists it.
        backend.discover[tokens.userId] = backend.discover[tokens.userId]!!.copy(offers = listOf(oat))
        // The app still lists it from what it stored. Only its detail request hits the server's
        // 404.
        tap(await { text(cow.description!!) })
        val shown = await { Host.visibleTexts(activity).takeIf { presenter.navController?.currentDestination?.id == R.id.offerDetailFragment &&
            activity.getString(R.string.generic_server_error) in it } }
        // The error state must replace the offer's text, not sit beside it.
        assertFalse(shown.toString(), cow.description in shown)
    }

    private fun <T : Any> await(found: () -> T?): T = Host.await(activity, found)

    private fun nodes() = Host.nodes(activity)

    private fun text(text: String) = Host.text(activity, text)

    private fun tap(node: SemanticsNode) = Host.tap(node)
}
