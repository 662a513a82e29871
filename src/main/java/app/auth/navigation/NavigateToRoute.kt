package app.auth.navigation

import androidx.navigation.NavHostController

/**
 * Opens the gender selection sheet of the about-you graph on each call.
 */
class NavigateToRoute(
    val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(DemographicsRoute.DemographicsGenderSelection.instance.route)
    }
}
