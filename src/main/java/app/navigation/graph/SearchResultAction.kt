/*
 * Opens the merchant TermsAndConditions route, binding the given id to that route's first declared
 * argument before navigating.
 */
package app.navigation.graph

import androidx.navigation.NavHostController
import app.navigation.args.MerchantRoute
import app.navigation.route.NavRoute

class SearchResultAction(
    private val navController: NavHostController,
) : (String) -> Unit {
    override fun invoke(id: String) {
        val termsAndConditions = MerchantRoute.TermsAndConditions
        val route =
            NavRoute
                .Builder(
                    route = termsAndConditions,
                    output = termsAndConditions.toRouteString(),
                ).withArgument(termsAndConditions.arguments[0], id)
                .build()
        navController.navigate(route)
    }
}
