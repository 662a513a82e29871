package app.navigation.graph

import app.navigation.args.TermsLinkWebView

/**
 * Terms link web view screen
 */
class TermsLinkScreen(
    private val navController: ea.m0_2
) : (a1.t_2, ea.m_2, y1.k_2, Int) -> Unit {
    /**
     * Reads the url argument; a missing bundle or key gives a null url.
     */
    override fun invoke(
        scope: a1.t_2,
        backStackEntry: ea.m_2,
        composer: y1.k_2,
        changed: Int
    ) {
        val bundle = backStackEntry.a()
        val termsLinkUrl = bundle?.getString("terms_link_url")

        // Dismissing pops only this web view entry.
        TermsLinkWebView(
            incomingUrl = termsLinkUrl,
            onDismissAction = navController::navigateUp
        )
    }
}
