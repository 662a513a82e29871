package app.auth.navigation

import app.navigation.route.NavRoute

/**
 * Routes inside the final onboarding step's graph (Route.BackupLoginRoute); Start is the backup
 * login form.
 */
sealed class FinalStepRoutes(route: String) : NavRoute(route, emptyList()) {
    /**
     * Takes no arguments; the route string must stay unique within the navigation graph.
     */
    data object Start : FinalStepRoutes("backup_login_start")
}
