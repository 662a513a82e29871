package com.lanlevan.lanlevan.start

import com.eldatra.collections.data.impl.network.models.NetworkCollection
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.data.DatabaseHelper
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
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
 * A collection from Discover: the feed's collection shows on the Discover home under the collections header (one that is not to be
 * featured on its own is not); tapped, its page
 * (CollectionDetailFragment) shows its title, its brand and its offers, the higher rank first (an offer id of the collection that the
 * feed doesn't hold is not listed), and a tapped offer opens its detail page.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DiscoverCollectionTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun collectionOpensWithItsOffers() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val brand = RawPartnerBrand("b-oat", "Oat Farm", null, "Grocery", "GROCERY", false, false, null, null, 1, null, 10, null)
        val offer = Offer.EMPTY.copy(id = "o-1", description = "Buy any Oat Farm milk", pointsEarned = 500, relatedBrands = listOf(brand.id),
            startDay = DateTime.now().minusDays(1), endDay = DateTime.now().plusDays(30), rank = 1.0)
        val second = offer.copy(id = "o-2", description = "Oat Farm granola, two boxes", pointsEarned = 300, rank = 2.0)
        val collection = NetworkCollection("c-1", "Breakfast picks", null, "Start the day", 1, true, null, null, setOf(brand.id),
            setOf(offer.id, second.id, "o-gone"), null, null)
        val unfeatured = collection.copy(id = "c-2", name = "Pantry staples", eligibleToBeFeaturedStandalone = false)
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.discover[tokens.userId] = DiscoverResponse(listOf(brand), null, listOf(offer, second), null, listOf(collection, unfeatured), null, null,
                null, null, null, null, null, null)
        } as MainActivity
        val presenter = activity.presenter
        presenter.setTab(presenter.navigationHelper.discoverFragmentId, null)

        val home = Host.await(activity) { Host.visibleTexts(activity).takeIf { activity.getString(R.string.collections_title) in it } }
        assertFalse(home.toString(), "Pantry staples" in home)
        // Reading the stored collections gives both of them.
        assertEquals(setOf("c-1", "c-2"), runBlocking { DatabaseHelper.instance!!.collectionsDao.readCollections() }.map { it.id }.toSet())
        Host.tap(Host.await(activity) { Host.text(activity, "Breakfast picks") })
        val page = Host.await(activity) {
            Host.visibleTexts(activity).takeIf { presenter.navController?.currentDestination?.id == R.id.collectionDetailFragment &&
                it.containsAll(listOf("Breakfast picks", "Oat Farm", "Buy any Oat Farm milk", "Oat Farm granola, two boxes")) }
        }
        assertFalse(page.toString(), "o-gone" in page)
        // Sorted "for you": the higher rank first.
        assertTrue(page.toString(), page.indexOf("Oat Farm granola, two boxes") < page.indexOf("Buy any Oat Farm milk"))

        Host.tap(Host.text(activity, "Oat Farm granola, two boxes")!!)
        Host.await(activity) {
            Host.visibleTexts(activity).takeIf { presenter.navController?.currentDestination?.id == R.id.offerDetailFragment &&
                "Oat Farm granola, two boxes" in it }
        }
    }
}
