/*
 * Declares the auth flow's destinations, each handing its route string and navigation arguments to
 * NavRoute. Login and CustomError each declare one argument and add a helper that builds a route
 * string with that argument filled in through NavRoute.Builder.
 */
package app.auth.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation.route.NavRoute

sealed class AuthRoute(route: String, arguments: List<NamedNavArgument> = emptyList()
) : NavRoute(
    route, arguments
) {

    data object WebView : AuthRoute(
        route = "auth_web_view", arguments = listOf(
            navArgument("web_view_title") {
                type = NavType.StringType
            },
            navArgument("web_view_url") {
                type = NavType.StringType
            }
        )
    )

    data object Landing : AuthRoute(
        "landing_route"
    )

    data object Login : AuthRoute(
        "login", listOf(navArgument("login_launch_source") {
            type = NavType.StringType
            // Nullable, so the login route still resolves when no launch source is given.
            nullable = true
        })
    ) {

        // arguments[0] is the only declared argument, login_launch_source; reordering or adding
        // arguments changes which one gets filled.
        fun withLaunchSource(launchSource: LoginSource) =
            NavRoute.Builder(this, toRouteString()).withArgument(arguments[0], launchSource).build()
    }

    data object NoConnectionError : AuthRoute(
        "auth_no_connection"
    )

    data object CustomError : AuthRoute(
        route = "auth_custom_error", arguments = listOf(navArgument("message") {
            type = NavType.StringType
            /**
             * Nullable; when it is missing, the custom error sheet falls back to a generic server
             * error text.
             */
            nullable = true
        })
    ) {

        fun withMessage(message: String?) =
            NavRoute.Builder(this, toRouteString()).withArgument(arguments[0], message).build()
    }
}
