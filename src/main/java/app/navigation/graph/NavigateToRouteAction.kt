package app.navigation.graph

import androidx.navigation.NavHostController
import app.navigation.args.MerchantRoute
import app.navigation.route.NavRoute

/**
 * Opens the generic error route, passing the given value as its first argument.
 */
class NavigateToRouteAction(private val navController: NavHostController) : (String?) -> Unit {
    /**
     * A null message is passed through unchanged as the route's first argument.
     */
    override fun invoke(errorMessage: String?) {
        val genericErrorRoute = MerchantRoute.GenericError
        val route = NavRoute
            .Builder(genericErrorRoute, genericErrorRoute.toRouteString())
            .withArgument(genericErrorRoute.arguments[0], errorMessage)
            .build()
        navController.navigate(route)
    }
}
