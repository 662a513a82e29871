package app.auth.navigation

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

// screen 0 shows a titled web view
internal class WebViewOrCategoryScreen(private val navController: NavHostController, private val screen: Int) {
    /**
     * Screen 0 needs both web arguments.
     */
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        when (screen) {
            0 -> {
                // Missing arguments throw IllegalArgumentException with the quoted message instead
                // of rendering an empty page.
                val title = requireNotNull(navBackStackEntry.arguments?.getString("web_view_title")) {
                    "Expected web_view_title"
                }
                val url = requireNotNull(navBackStackEntry.arguments?.getString("web_view_url")) {
                    "Expected web_view_url"
                }
                // The title goes to the top bar and the url to the content, which loads it in a
                // web view.
                Scaffold(
                    topBar = { FetchListProvider.Route(navController, title)() },
                ) { paddingValues ->
                    TextScreenContent(url)(paddingValues)
                }
            }
            // (Any other screen was the FetchShop merchant transition, an R8-merged half that no
            // caller uses; it is not kept.)
        }
    }
}
