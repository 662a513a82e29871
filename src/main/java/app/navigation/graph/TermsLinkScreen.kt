/*
 * Shows the terms link web view for the URL stored in the back-stack entry. Dismissing it pops one
 * entry from the NavHostController.
 */
package app.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation.args.TermsLinkWebView

/**
 * Terms link web view screen
 */
class TermsLinkScreen(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val bundle = backStackEntry.arguments
        // A null bundle or a missing terms_link_url key gives a null URL, which is passed to the
        // web view unchanged.
        val termsLinkUrl = bundle?.getString("terms_link_url")

        TermsLinkWebView(
            incomingUrl = termsLinkUrl,
            onDismissAction = { navController.navigateUp() }
        )
    }
}
