/*
 * Callback that builds the shop home route string and hands it, with false, to p_2.A.
 */
package app.navigation.graph

import ea.m0_2
import ea.p_2
import app.shop.nav.ShopRoute

class ReloadAction(
    private val navController: m0_2,
) : () -> Unit {
    override fun invoke() {
        val route = ShopRoute.HomeRoute.homeRoute.toRouteString()
        p_2.A(navController, route, false)
    }
}
