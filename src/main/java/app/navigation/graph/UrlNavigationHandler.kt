package app.navigation.graph

import androidx.navigation.NavHostController
import app.navigation.args.MerchantRoute

/**
 * Opens the terms link web view for the given url; the second value is ignored.
 */
class UrlNavigationHandler(private val navController: NavHostController) : (String, String) -> Unit {
    /**
     * The second value is dropped; only the url is encoded into the route.
     */
    override fun invoke(url: String, _unused: String) {
        val route = MerchantRoute.TermsLinkWebView.buildWebViewUrl(url)
        navController.navigate(route)
    }
}
