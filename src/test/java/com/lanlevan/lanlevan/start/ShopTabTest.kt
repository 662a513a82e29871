package com.lanlevan.lanlevan.start

import androidx.compose.ui.semantics.SemanticsNode
import com.eldatra.shop.data.impl.network.models.FetchShopMerchantsResponse
import com.eldatra.shop.data.impl.network.models.NetworkDisplayText
import com.eldatra.shop.data.impl.network.models.NetworkFetchShopMerchant
import com.eldatra.shop.data.impl.network.models.NetworkFetchShopMerchantTerms
import com.eldatra.shop.data.impl.network.models.NetworkStandardCategory
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The Shop tab: a signed-in user opens it; it lists the categories and merchants of the backend's shop page, and a tapped
 * merchant opens its transition page (its points, its description by name, the shop's continue and terms buttons). With
 * no shop page on the backend, the tab shows the server error.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShopTabTest {
    private lateinit var activity: MainActivity
    private val tokens = AuthTokens("user-1", "access-1", "refresh-1")

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun theShopTabListsTheMerchantsAndOpensOne() {
        // The category lists its merchants by id, so "m-1" and "m-2" must match the merchants'
        // ids.
        openShop(FetchShopMerchantsResponse(
            listOf(NetworkStandardCategory("c-1", "Popular", listOf("m-1", "m-2"))),
            listOf(merchant("m-1", "Corner Books", "2 points per \$1"), merchant("m-2", "Sky Shoes", "5 points per \$1")),
            NetworkDisplayText("Continue to store", "Back to the app", "See terms", "Within 30 days", "We let you know"),
            null, null))
        // This waits until the category, both merchants and a points label are on screen.
        await { Host.visibleTexts(activity).takeIf { it.containsAll(listOf("Popular", "Corner Books", "Sky Shoes", "5 points per \$1")) } }

        tap(await { text("Sky Shoes") })
        await {
            // The name can sit inside a longer text, hence the "in" match; Corner Books being gone
            // shows that the list gave way to the page.
            Host.visibleTexts(activity).takeIf { texts ->
                texts.containsAll(listOf("5 points per \$1", "Continue to store", "See terms")) &&
                    texts.any { "Sky Shoes" in it } && "Corner Books" !in texts
            }
        }
    }

    @Test
    fun withoutAShopPageTheShopTabShowsTheServerError() {
        // With a null shop page, the backend has no shop to answer with.
        openShop(null)
        await { text(activity.getString(R.string.generic_server_error)) }
    }

    private fun openShop(shop: FetchShopMerchantsResponse?) {
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.shop = shop
        } as MainActivity
        val presenter = activity.presenter
        // The tab is switched through the presenter, using the navigation helper's shop fragment
        // id.
        presenter.setTab(presenter.navigationHelper.shopFragmentId, null)
    }

    /**
     * The name is passed a second time as the merchant's description, which the transition page
     * shows; the points text is repeated in the terms.
     */
    private fun merchant(id: String, name: String, points: String) = NetworkFetchShopMerchant(id, name, "https://shop.test/$id",
        "https://img.test/$id.png", null, "Points in 7 days", points, null, 1f, null, null, name,
        NetworkFetchShopMerchantTerms(listOf("Gift cards"), listOf(points), listOf("New orders only"), emptyList()), false)

    private fun <T : Any> await(found: () -> T?): T = Host.await(activity, found)

    private fun text(text: String) = Host.text(activity, text)

    private fun tap(node: SemanticsNode) = Host.tap(node)
}
