/*
 * Composable destination that renders the shop route. It reads "launch_source" from the entry's
 * arguments and passes it to renderShopRoute together with one callback object per tab and action,
 * each wrapping the same navController. The three constructor lambdas are forwarded unchanged,
 * with onUnknownRoute reaching it only through EditProductDetailsContent.
 */
package app.navigation.graph

import a1.t_2
import actions.ShopNavigateAction
import androidx.compose.runtime.Composable
import ea.m0_2
import ea.m_2
import p2.d_2
import shop.routes.renderShopRoute

class ShopScreenRouteBuilder(
    private val onMerchantSelected: (String) -> Unit,
    private val onOpenSettings: (d_2) -> Unit,
    private val navController: m0_2,
    private val onUnknownRoute: (String) -> Unit,
) : @Composable (t_2.(m_2) -> Unit) {
    @Suppress("ktlint:standard:max-line-length")
    @Composable
    override fun invoke(
        p0: t_2,
        p1: m_2,
    ) {
        // Null when the entry has no arguments or no such key; renderShopRoute receives that null
        // unchanged.
        val source =
            p1.a()
                ?.getString("launch_source")
        renderShopRoute(
            source,
            null,
            offerTabActions = OfferTabViewModel(navController),
            homeTabActions = DiscoverViewModel(navController),
            merchantTabActions = CouponsViewModel(navController),
            leaderboardTabActions = ScantronViewModel(navController),
            marketplaceTabActions = LeaderboardFragment(navController),
            newsFeedActions = ViewModelEventChannel(navController),
            onMerchantSelected = onMerchantSelected,
            onPromoDetails = ClubOffersEventChannel(navController),
            onOpenSettings = onOpenSettings,
            shopNavigate = ShopNavigateAction(navController, 3),
            onToDo =
                EditProductDetailsContent(
                    onUnknownRoute = onUnknownRoute,
                    navController = navController,
                ),
        )
    }
}
