package app.navigation.graph

import app.navigation.args.MerchantRoute
import app.navigation.route.NavRoute

/**
 * Opens the generic error route, passing the given value as its first argument.
 */
class NavigateToRouteAction(private val navController: ea.m0_2) : (String?) -> Unit {
    /**
     * A null message is passed through unchanged as the route's first argument.
     */
    override fun invoke(errorMessage: String?) {
        val genericErrorRoute = MerchantRoute.GenericError.GENERIC_ERROR
        val route = NavRoute
            .Builder(genericErrorRoute, genericErrorRoute.toRouteString())
            .withArgument(genericErrorRoute.arguments[0], errorMessage)
            .build()
        // The trailing 6 is the mask leaving the remaining navigation parameters at their
        // defaults.
        ea.p_2.w(navController, route, null, 6)
    }
}
