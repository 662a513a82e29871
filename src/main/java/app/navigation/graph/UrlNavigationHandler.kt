package app.navigation.graph

import app.navigation.args.MerchantRoute

/**
 * Opens the terms link web view for the given url; the second value is ignored.
 */
class UrlNavigationHandler(private val navController: ea.m0_2) : (String, String) -> Unit {
    /**
     * The second value is dropped; only the url is encoded into the route.
     */
    override fun invoke(url: String, _unused: String) {
        val route = MerchantRoute.TermsLinkWebView.TERMS_LINK_WEB_VIEW.buildWebViewUrl(url)
        ea.p_2.w(navController, route, null, 6)
    }
}
