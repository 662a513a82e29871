/*
 * Composable content for a shop launch destination. It gathers the merchant id, URL and analytics
 * value from this entry's arguments, takes the launch source from the parent graph's entry, and
 * packs them into Args for LaunchRoute. Going back uses navController::navigateUp, and search
 * submits go through SearchSubmitAction.
 */
package app.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.analytics.shop.ShoppingEntryPoint
import app.fetchshop.transition.Args
import app.ui.util.getSerializableCompat
import ea.m0_2
import ea.m_2
import fetchshop.routes.LaunchRoute

class ShopRouteContent(
    private val navController: m0_2,
) : @Composable ((m_2) -> Unit) {
    @Suppress("LongMethod")
    @Composable
    override fun invoke(p1: m_2) {
        // Entry of the graph that holds this destination
        val parentEntry =
            remember(p1) {
                // Kept in remember keyed on p1, so the lookup through g runs once per entry;
                // p1.b.b!! throws if that value is null.
                navController.g(p1.b.b!!.q)
            }
        // Read from this entry's own arguments as a ShoppingEntryPoint; it is null when the
        // arguments or the key are absent.
        val shopEntryPoint =
            p1.a()
                ?.getSerializableCompat("launch_source", ShoppingEntryPoint::class.java)
        LaunchRoute(
            Args(
                merchantId =
                    p1.a()
                        ?.getString("merchant_id"),
                merchantUrl =
                    p1.a()
                        ?.getString("merchant_url"),
                analyticsValue =
                    p1.a()
                        ?.getString("analytics_value"),
                launchSource =
                    parentEntry.b.i
                        .toMap()
                        .get(key = "launch_source")
                        ?.d as? String,
                shoppingEntryPoint = shopEntryPoint,
            ),
            null,
            navController::navigateUp,
            SearchSubmitAction(navController),
        )
    }
}
