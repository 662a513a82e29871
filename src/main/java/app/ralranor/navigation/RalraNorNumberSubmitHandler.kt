package app.ralranor.navigation

import androidx.navigation.NavController
import kotlin.Unit
import app.navigation.route.NavRoute

/**
 * Opens the RalraNor number sheet with the submitted number as a route argument. The number is not
 * URI-encoded here.
 */
class RalraNorNumberSubmitHandler(
    private val navController: NavController
) : (String) -> Unit {
    override fun invoke(ralraNorNumber: String) {
        val route =
            NavRoute.Builder(RalraNorRoute.StaticCardBottomSheet.INSTANCE, RalraNorRoute.StaticCardBottomSheet.INSTANCE.toRouteString())
                .withArgument(NavArguments.ralraNorNumberArg, ralraNorNumber)
                .build()
        navController.navigate(route)
    }
}
