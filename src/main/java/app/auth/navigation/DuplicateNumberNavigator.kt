/*
 * Navigates to the duplicate phone sheet, building its route with the given phone number placed in
 * the route's first declared argument.
 */
package app.auth.navigation

import androidx.navigation.NavController
import app.navigation.route.NavRoute

open class DuplicateNumberNavigator(private val navController: NavController) :
    (String) -> Unit {
    override operator fun invoke(duplicatePhoneNumber: String) {
        val route = PhoneAuthRoute.DuplicatePhoneSheet.instance
        val destination = NavRoute.Builder(route, route.toRouteString())
            .withArgument(route.arguments[0], duplicatePhoneNumber)
            .build()
        navController.navigate(destination)
    }
}
