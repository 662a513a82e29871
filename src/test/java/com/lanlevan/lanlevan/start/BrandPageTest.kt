package com.lanlevan.lanlevan.start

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
import com.lanlevan.lanlevan.models.brand.BrandDetailResponse
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A brand's page from Discover: a signed-in user whose discover feed holds a brand and its offer opens Discover, taps its
 * search bar (the way to brands on the built Discover home), types the brand's first letters and taps the brand; its page
 * (BrandDetailFragment) opens with the name and text of the brand's page and the brand's offer.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class BrandPageTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun tappingABrandOnDiscoverOpensItsPage() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        // brand.id links the fixtures: the offer's relatedBrands, the feed's brand list and the
        // brands map that serves the brand's page.
        val brand = RawPartnerBrand("brand-1", "Oat Farm", null, "Grocery", "GROCERY", false, false, null, null, 1, null, null, null)
        val offer = Offer(id = "offer-1", image = null, bannerImage = null, startDay = null, endDay = null, banner = null,
            description = "Buy any Oat Farm milk", preamble = null, legal = null, pointsEarned = 500, category = "Grocery", resizableImage = null,
            featureLevel = null, multitransaction = null, shareable = null, isFeatured = null, benefit = null, relatedBrands = listOf(brand.id),
            relatedBrandCodes = null, actionRequirementQuantityRequired = null, actionRequirementCentsRequired = null, offerDescription = null,
            offerProgress = null, rank = 1.0, actionRequirementType = null, termsAndConditions = null, storeBadge = null,
            actionRequirementReceiptType = null, storeRestrictions = null, unlockedFrom = null, videoId = null)
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            // The feed holds the brand and the offer the page must show; the offer reaches the
            // page through its relatedBrands entry.
            it.discover[tokens.userId] = DiscoverResponse(listOf(brand), null, listOf(offer), null, null, null, null, null, null, null, null, null, null)
            // "Oats for all" is set only on this detail response, so seeing it proves the page was
            // loaded from the brands map and not drawn from the feed.
            it.brands[brand.id] = BrandDetailResponse(brand.id, "Oat Farm", null, "Grocery", "GROCERY", false, false, "Oats for all", null, null,
                null, 1, null, null, null)
        } as MainActivity
        val presenter = activity.presenter
        // Discover is opened directly by tab, so the search hint below belongs to the Discover
        // home.
        presenter.setTab(presenter.navigationHelper.discoverFragmentId, null)

        tap(await { text(activity.getString(R.string.discover_search_hint)) })
        // The search bar is found by its test tag and filled through its SetText action. "Oat" is
        // only a prefix, so the tapped "Oat Farm" must come from a search match.
        await { nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "search_bar" } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Oat"))
        tap(await { text("Oat Farm") })
        // This keeps polling while takeIf yields null. It succeeds only when the destination is
        // the brand page and all three texts are on screen together.
        await {
            Host.visibleTexts(activity).takeIf { presenter.navController?.currentDestination?.id == R.id.discoverBrandDetailFragment &&
                it.containsAll(listOf("Oat Farm", "Oats for all", "Buy any Oat Farm milk")) }
        }
    }

    /**
     * The lambda returns null until the wanted value is there; the result is never null.
     */
    private fun <T : Any> await(found: () -> T?): T = Host.await(activity, found)


    private fun nodes() = Host.nodes(activity)

    private fun text(text: String) = Host.text(activity, text)

    private fun tap(node: SemanticsNode) = Host.tap(node)
}
