package app.auth.navigation

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation.graph.ViewAllNavigator
import app.navigation.graph.MerchantViewAllNavigator
import fetchshop.routes.FetchShopMerchantTransition

// screen 0 shows a titled web view, any other value the category screen
internal class WebViewOrCategoryScreen(private val navController: NavHostController, private val screen: Int) {
    /**
     * Screen 0 needs both web arguments; any other value reads category arguments and passes them
     * on even when null.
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
            else -> {
                val categoryId = navBackStackEntry.arguments?.getString("category_id")
                val launchSource = navBackStackEntry.arguments?.getString("launch_source")
                // A missing category_id or launch_source is passed through as null; the third
                // argument is always null.
                FetchShopMerchantTransition.showMerchantTransition(
                    launchSource,
                    categoryId,
                    null,
                    navController::navigateUp,
                    ViewAllNavigator(navController),
                    MerchantViewAllNavigator(navController),
                )
            }
        }
    }
}
