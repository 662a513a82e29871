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
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import java.io.File
import java.time.Duration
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
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun termListsMatchingBrandsAndOffers() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val brand = RawPartnerBrand("b-pizza", "Probe Pizza Co", null, "Restaurants", "RESTAURANTS", false, false, null, null, 1, null, 10, null)
        val other = brand.copy(id = "b-soap", name = "Probe Soap", category = "Household", categoryCode = "HOUSEHOLD")
        val offer = Offer.EMPTY.copy(id = "o-1", description = "Frozen pizza from any store", pointsEarned = 200,
            startDay = DateTime.now().minusDays(1), endDay = DateTime.now().plusDays(30))
        val activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.discover[tokens.userId] = DiscoverResponse(listOf(brand, other), emptyList(), listOf(offer), emptyList(), emptyList(),
                null, emptyList(), emptyList(), null, emptyList(), emptyList(), emptyList(), null)
        } as MainActivity
        val presenter = activity.presenter
        presenter.setTab(presenter.navigationHelper.discoverFragmentId, null)
        settle(1500)
        click(activity.getString(R.string.discover_search_hint))
        settle(1500)

        type("PIZZA")
        val found = texts(activity)
        assertTrue(found.toString(), "Probe Pizza Co" in found && "Frozen pizza from any store" in found)
        assertFalse(found.toString(), "Probe Soap" in found)

        type("nothing holds this")
        val none = texts(activity)
        assertTrue(none.toString(), activity.getString(R.string.no_results_found) in none)
        assertEquals(R.id.discover_fragment, presenter.navController?.currentDestination?.id)
    }

    /** Lets the clock and the other threads run (the search waits for typing to pause; the backend and the mapping run elsewhere). */
    private fun settle(ms: Long) = repeat((ms / 100).toInt()) { Thread.sleep(100); Host.settle(Duration.ofMillis(100)) }

    private fun type(term: String) {
        val field = windows().firstNotNullOf { first(it) { n -> n.config.getOrNull(SemanticsActions.SetText) != null } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(term))
        settle(3000)
    }

    private fun click(text: String) {
        var node = windows().firstNotNullOf { first(it) { n -> text in label(n) } }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The texts on screen after a draw (which lays Compose out and updates its semantics; the picture: target/discover-search.png). */
    private fun texts(activity: MainActivity): List<String> {
        Host.savePng(activity, File("target/discover-search.png"))
        return windows().flatMap { all(it) }.map { label(it) }
    }

    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    /** The Compose roots of every window (as the probes read them). */
    private fun windows(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.reversed().flatMap { roots(it as View) }
    }

    /** Every Compose root in the window (the Discover tab's content is a Compose view inside the main screen's). */
    private fun roots(view: View): List<SemanticsNode> =
        listOfNotNull((view as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun first(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? = all(node).firstOrNull(test)
}
