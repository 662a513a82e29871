package app.navigation.graph

import ea.m0_2
import ea.p_2
import app.navigation.args.MerchantRoute
import app.navigation.route.NavRoute

/**
 * Opens the terms and conditions route, putting the given id into its first argument.
 */
class SearchResultAction(
    private val navController: m0_2,
) : (String) -> Unit {
    override fun invoke(id: String) {
        val termsAndConditions = MerchantRoute.TermsAndConditions.TERMS_AND_CONDITIONS
        val route =
            NavRoute
                .Builder(
                    topLevelRoute = termsAndConditions,
                    routeString = termsAndConditions.toRouteString(),
                ).withArgument(termsAndConditions.arguments[0], id)
                .build()
        p_2.w(navController, route, null, 6)
    }
}
