/*
 * Wraps navigation to the terms_of_service route as a no-argument callback, pushing that route
 * each call.
 */
package app.phoneverification.ui

import androidx.navigation.NavHostController

internal class OpenTermsOfServiceAction(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.navigate(
            route = "terms_of_service"
        )
    }
}
