package app.auth.navigation

import androidx.navigation.NavController

/**
 * Navigates to the custom error route carrying the given message.
 */
class ErrorMessageHandler(
    private val navController: NavController
) : (String) -> Unit {
    /**
     * The message travels inside the route string.
     */
    override fun invoke(p1: String) {
        navController.navigate(
            route = AuthRoute.CustomError.withMessage(p1)
        )
    }
}
