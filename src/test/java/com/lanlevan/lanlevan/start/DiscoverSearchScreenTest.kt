package com.lanlevan.lanlevan.start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.AppComponent
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Discover's search (the Discover tab's search bar -> its search route): a typed term lists the brands and offers of the user's
 * discover feed that hold it (POST discover/v1/search on the backend); a term nothing holds shows "No results found", and
 * neither opens the connection-error sheet.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DiscoverSearchScreenTest {
    private lateinit var activity: MainActivity
    private var bar = emptySet<Pair<Int, Int>>()

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun termListsMatchingBrandsAndOffers() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val brand = RawPartnerBrand("b-pizza", "Probe Pizza Co", null, "Restaurants", "RESTAURANTS", false, false, null, null, 1, null, 10, null)
        val other = brand.copy(id = "b-soap", name = "Probe Soap", category = "Household", categoryCode = "HOUSEHOLD")
        val offer = Offer.EMPTY.copy(id = "o-1", description = "Frozen pizza from any store", pointsEarned = 200,
            startDay = DateTime.now().minusDays(1), endDay = DateTime.now().plusDays(30))
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.discover[tokens.userId] = DiscoverResponse(listOf(brand, other), emptyList(), listOf(offer), emptyList(), emptyList(),
                null, emptyList(), emptyList(), null, emptyList(), emptyList(), emptyList(), null)
        } as MainActivity
        val presenter = activity.presenter
        presenter.setTab(presenter.navigationHelper.discoverFragmentId, null)
        // The search shows an offer result by the offer the app stored from the discover feed: the feed must be in first.
        val offers = ((activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).offerRepositoryProvider.get()
        assertTrue("the feed's offer wasn't stored", Host.waitFor { runBlocking { offers.getOffer(offer.id).first() } != null })
        val hint = activity.getString(R.string.discover_search_hint)
        assertTrue("no search bar", Host.waitFor { Host.draw(activity); node { hint in label(it) } != null })
        // The search bar is a text field too (read-only, a button): the search's own field is the one that comes after the click.
        bar = fields().keys
        click(hint)

        type("PIZZA")
        val found = await { "Probe Pizza Co" in it && "Frozen pizza from any store" in it }
        assertFalse(found.toString(), "Probe Soap" in found)

        type("nothing holds this")
        await { activity.getString(R.string.no_results_found) in it }
        assertEquals(R.id.discover_fragment, presenter.navController?.currentDestination?.id)
    }

    private fun type(term: String) {
        var field: SemanticsNode? = null
        assertTrue("no search field", Host.waitFor { Host.draw(activity); field = fields().filterKeys { it !in bar }.values.firstOrNull(); field != null })
        field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(term))
    }

    /** The text fields on screen, each by its window's Compose view and its node id there. */
    private fun fields(): Map<Pair<Int, Int>, SemanticsNode> = composeViews().flatMap { view ->
        all(view.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .map { (System.identityHashCode(view) to it.id) to it }
    }.toMap()

    private fun click(text: String) {
        var node = node { text in label(it) }!!
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Waits (bounded) until the texts on screen, read after a draw, hold what [expected] asks, and returns them; fails with
     * them if they never do (the picture: target/discover-search.png).
     */
    private fun await(expected: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        val shown = Host.waitFor {
            Host.draw(activity)
            texts = windows().flatMap { all(it) }.map { label(it) }.filter { it.isNotEmpty() }
            expected(texts)
        }
        Host.savePng(activity, File("target/discover-search.png"))
        assertTrue(texts.toString(), shown)
        return texts
    }

    private fun node(test: (SemanticsNode) -> Boolean): SemanticsNode? = windows().firstNotNullOfOrNull { root -> all(root).firstOrNull(test) }

    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    private fun windows(): List<SemanticsNode> = composeViews().map { it.semanticsOwner.unmergedRootSemanticsNode }

    /** The Compose views of every window, the newest window first (the Discover tab's content is a
     *  Compose view inside the main screen's). */
    private fun composeViews(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.reversed().flatMap { composeViews(it as View) }
    }

    private fun composeViews(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeViews(group.getChildAt(it)) } } ?: emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
