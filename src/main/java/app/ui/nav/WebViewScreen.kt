/*
 * Shows the webview destination. It validates the entry, reads the URL argument, which is null
 * when absent, and hands it to BackScaffold with navigate-up as the back action. UrlOpenHandler
 * builds the routes that lead here.
 */
package app.ui.nav

import android.os.Bundle
import animation.AnimatedContentScope
import app.ui.compose4.BackScaffold
import composition.Composer
import functions.ComposableFunction4
import navargs.EntryArguments
import navigation.NavBackStackEntry
import navigation.NavController

public class WebViewScreen(
    public final val navController: NavController
) : ComposableFunction4<AnimatedContentScope, NavBackStackEntry, Composer, Int, kotlin.Unit> {
    public override fun invoke(
        `$this$composable`: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        `$dirty`: Int
    ) {
        val arguments: Bundle? = EntryArguments.validateEntry(`$dirty`, `$this$composable`, "\$this\$composable", navBackStackEntry, "navBackStackEntry")
        val url: String? = arguments?.getString("arg_nexus_webview_url")
        BackScaffold(url, navController::navigateUp, null, null, null, composer, 0, 28)
    }
}
