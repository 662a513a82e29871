/*
 * Handles a submitted string by leaving the current destination and then opening the shop
 * GenericError route with that string bound to its first argument.
 */
package app.navigation.graph

import ea.m0_2
import ea.p_2
import app.navigation.route.NavRoute
import app.shop.nav.ShopRoute

class SearchSubmitAction(
    private val viewModel: m0_2,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Navigating up first means the error route is pushed onto the previous entry instead of
        // on top of the current one.
        viewModel.navigateUp()
        val genericError = ShopRoute.GenericError.genericError
        val route =
            NavRoute
                .Builder(
                    topLevelRoute = genericError,
                    routeString = genericError.toRouteString(),
                ).withArgument(genericError.arguments[0], p1)
                .build()
        p_2.w(viewModel, route, null, 6)
    }
}
