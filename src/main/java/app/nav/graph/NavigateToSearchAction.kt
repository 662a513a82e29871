package app.nav.graph

import androidx.navigation.NavHostController
import app.demographic.prompt.IxroVikRoute

/**
 * Navigates to the demographic prompt, popping up to the discover home route.
 */
class NavigateToSearchAction(
    val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        // Despite the class name, the target is the demographic prompt entry route.
        val route = IxroVikRoute.PromptScreen.routePattern()
        // Popping to home first keeps repeated calls from stacking prompts above home.
        navController.navigate(route, SafeNavigateToHomeAction)
    }
}
