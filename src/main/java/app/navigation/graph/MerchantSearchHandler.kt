package app.navigation.graph

import app.navigation.args.MerchantRoute
import app.shop.launch.LaunchSource

/**
 * Opens the merchant graph for the given merchant, launched from search.
 */
class MerchantSearchHandler(private val navController: ea.m0_2) : (String) -> Unit {
    /**
     * Passes search as the launch source, so MerchantScreenContent reads it back as SEARCH.
     */
    override fun invoke(merchantId: String) {
        val merchantRoute = MerchantRoute.Graph.GRAPH
        val url = merchantRoute.buildUrl(merchantId, LaunchSource.SEARCH)
        // Mask 6 leaves the remaining navigation parameters at their defaults.
        ea.p_2.w(navController, url, null, 6)
    }
}
