/*
 * Navigates to Route.PhoneGraphRoute and carries the chosen launch source in the route as its enum
 * name.
 */
package app.auth.navigation

import app.navigation.route.NavRoute

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import androidx.navigation.NavHostController

class LaunchSourceNavigation(val navigator: NavHostController) : (PhoneVerificationLaunchSource) -> Unit {
    override fun invoke(launchSource: PhoneVerificationLaunchSource) {
        val route = Route.PhoneGraphRoute
        // The name fills the route's first declared argument, so the launch source must stay first
        // in that route's argument list.
        navigator.navigate(NavRoute.Builder(route, route.route).withArgument(route.arguments[0], launchSource.name).build())
    }
}
