package app.helpcenter.callbacks

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.faq.FaqNavArguments
import app.faq.FaqRoute
import app.navigation.MainTabNavigator
import app.navigation.route.NavRoute
import app.navigation5.Route
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import faq.ui.FaqEntryScreen
import faq.ui.FaqMainScreen

/**
 * The FAQ sub-graph (SupportNavGraphContent registers it under FaqRoute.Graph, started at the landing route): the three
 * list levels, each a FaqMainScreen (categories -> a category's sections -> a section's articles, opened with the shared
 * slide-right options), and the article (FaqRoute.ViewArticle, FaqEntryScreen). [onSearch] opens the help center search,
 * [onContactSupport] the contact support categories (an article that offers it); back on the categories is [onExit].
 *
 * Written (exists nowhere; the caller passes OpenHelpCenterAction / OpenSupportCategoryAction, which exist
 * nowhere either: function types here).
 */
class FaqNavGraphBuilder(
    private val entryPoint: FAQEntryPoint,
    private val navController: NavController,
    private val onSearch: () -> Unit,
    private val onContactSupport: () -> Unit,
    private val onExit: () -> Unit = { navController.navigateUp() },
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // navigateUp returns a Boolean; the trailing Unit makes this a () -> Unit for the screens'
        // back callbacks.
        val back = { navController.navigateUp(); Unit }
        // Each list level has its own route, so levels stack on the back stack and back returns
        // one level at a time.
        val openList = { route: Route.ListRoute ->
            val path = when (route) {
                is Route.ListRoute.Categories -> FaqRoute.landingRoute.buildRoute(route)
                is Route.ListRoute.Sections -> FaqRoute.sectionsRoute.buildRoute(route)
                is Route.ListRoute.Articles -> FaqRoute.articlesRoute.buildRoute(route)
            }
            navController.navigate(path, MainTabNavigator.slideRightOptions)
        }
        val openArticle = { articleId: Long ->
            navController.navigate(NavRoute.Builder(FaqRoute.ViewArticle, FaqRoute.ViewArticle.route)
                .withArgument(FaqNavArguments.articleIdArg, articleId).build(), MainTabNavigator.slideRightOptions)
        }
        builder.composable(FaqRoute.landingRoute.route, FaqRoute.landingRoute.arguments) {
            // Only the categories level leaves the graph through onExit; deeper levels go back one
            // level.
            FaqMainScreen(entryPoint, Route.ListRoute.Categories, onExit, onSearch, openList, openArticle)
        }
        builder.composable(FaqRoute.sectionsRoute.route, FaqRoute.sectionsRoute.arguments) { entry ->
            val categoryId = entry.arguments?.getLong("categoryId")
            FaqMainScreen(entryPoint, Route.ListRoute.Sections(categoryId), back, onSearch, openList, openArticle)
        }
        builder.composable(FaqRoute.articlesRoute.route, FaqRoute.articlesRoute.arguments) { entry ->
            val categoryId = entry.arguments?.getLong("categoryId")
            val sectionId = entry.arguments?.getLong("sectionId")
            FaqMainScreen(entryPoint, Route.ListRoute.Articles(categoryId, sectionId), back, onSearch, openList, openArticle)
        }
        builder.composable(FaqRoute.ViewArticle.route, FaqRoute.ViewArticle.arguments) { entry ->
            val articleId = entry.arguments?.getLong("articleId") ?: 0L
            FaqEntryScreen(entryPoint, articleId, back, onContactSupport)
        }
    }
}
