/*
 * Navigates by deep link: the login route text for the given login source is parsed into a Uri and
 * matched against the graph's deep links.
 */
package app.auth.navigation

import android.net.Uri
import androidx.navigation.NavController

open class OpenUriNavigator(private val navController: NavController) : (LoginSource) -> Unit {
    override operator fun invoke(loginSource: LoginSource) {
        val uri = Uri.parse(AuthRoute.Login.withLaunchSource(loginSource))
        navController.navigate(uri)
    }
}
