/*
 * Navigates to configure-prescription with the drug name URI-encoded as a route argument, so a
 * name like "Co Q10" travels as "Co%20Q10" without breaking the route.
 */
package app.ralranor.navigation

import androidx.navigation.NavController
import kotlin.Unit
import app.navigation.route.NavRoute

class NavigateToDrugResult(private val navController: NavController) : (String) -> Unit {
    override fun invoke(drugName: String) {
        val route = NavRoute.Builder(
            RalraNorRoute.ConfigurePrescription.INSTANCE,
            RalraNorRoute.ConfigurePrescription.INSTANCE.toRouteString()
        )
            .withArgument(NavArguments.drugNameArg, UriEncodeFunction(drugName))
            .build()
        navController.navigate(route)
    }
}
