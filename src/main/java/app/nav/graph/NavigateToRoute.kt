package app.nav.graph

import androidx.navigation.NavHostController
import app.login.LoginRoutes
import app.navigation.safeNavigate

class NavigateToRoute(
    private val navController: NavHostController
) : () -> Unit {
    /**
     * Opens login, clearing entries above discover home while keeping home itself.
     */
    override fun invoke() {
        navController.safeNavigate(LoginRoutes.LoginRoute.route, SafeNavigateExclusive)
    }
}
