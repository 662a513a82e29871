package com.lanlevan.lanlevan.start

import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import org.joda.time.DateTime
import com.lanlevan.lanlevan.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The Discover home: a signed-in user's discover feed of two brands and two offers shows each under its section's header, the brands
 * by popularity rank (an offer that names no brand is not listed: the stored offers are those with related brands); a tapped offer
 * opens its detail page.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DiscoverHomeTest {
    /**
     * The test keeps the activity it launches in this field.
     */
    private lateinit var activity: MainActivity

    /**
     * Runs after every test, passing or failing, and stops the backend that Host.launch started.
     */
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun feedShowsItsOffersAndBrands() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val brand = RawPartnerBrand("b-oat", "Oat Farm", null, "Grocery", "GROCERY", false, false, null, null, 5, null, 10, null)
        // The copy keeps brand's other fields. Only id, name, category and popularity rank tell
        // the two brands apart.
        val other = brand.copy(id = "b-soap", name = "Probe Soap", category = "Household", categoryCode = "HOUSEHOLD", popularityRank = 1)
        val offer = Offer.EMPTY.copy(id = "o-1", description = "Buy any Oat Farm milk", pointsEarned = 500, relatedBrands = listOf(brand.id),
            startDay = DateTime.now().minusDays(1), endDay = DateTime.now().plusDays(30), rank = 1.0)
        val second = offer.copy(id = "o-2", description = "Spend 10 on Probe Soap", pointsEarned = 300, relatedBrands = listOf(other.id), rank = 2.0)
        // With no related brands, this offer must stay off the screen, as the first assertion
        // below checks.
        val unbranded = offer.copy(id = "o-3", description = "An offer of no brand", relatedBrands = null)
        activity = Host.launch(tokens) {
            // The user the app fetches for these tokens, with no semaphores set.
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.discover[tokens.userId] = DiscoverResponse(listOf(brand, other), null, listOf(offer, second, unbranded), null, null, null, null, null, null,
                null, null, null, null)
        } as MainActivity
        val presenter = activity.presenter
        // Opens the Discover tab directly, without a tap on the tab bar.
        presenter.setTab(presenter.navigationHelper.discoverFragmentId, null)
        val offersHeader = activity.getString(R.string.discover_cyo_offers_header)
        val brandsHeader = activity.getString(R.string.discover_cyo_brands_header)
        // The index checks below treat this list's order as the order on screen.
        val home = Host.await(activity) {
            Host.visibleTexts(activity).takeIf {
                it.containsAll(listOf(offersHeader, "Buy any Oat Farm milk", "Spend 10 on Probe Soap", brandsHeader, "Oat Farm", "Probe Soap"))
            }
        }
        // All six texts were waited for, so no indexOf here gives -1. Only the unbranded offer's
        // text can be absent.
        assertTrue(home.toString(), home.indexOf(offersHeader) < home.indexOf("Spend 10 on Probe Soap") &&
            home.indexOf(brandsHeader) < home.indexOf("Probe Soap") && "An offer of no brand" !in home)
        // The brands by popularity rank (the feed lists them the other way round).
        assertTrue(home.toString(), home.indexOf("Probe Soap") < home.indexOf("Oat Farm"))

        // The !! holds because the text was on screen in the wait above.
        Host.tap(Host.text(activity, "Spend 10 on Probe Soap")!!)
        Host.await(activity) {
            // The destination id alone is not enough. The offer's description must also be drawn
            // on the detail page.
            Host.visibleTexts(activity).takeIf { presenter.navController?.currentDestination?.id == R.id.offerDetailFragment &&
                "Spend 10 on Probe Soap" in it }
        }
    }
}
