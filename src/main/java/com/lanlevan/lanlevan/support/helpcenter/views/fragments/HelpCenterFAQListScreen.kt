package com.lanlevan.lanlevan.support.helpcenter.views.fragments

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.faq.FaqRoute
import app.navigation.MainTabNavigator
import app.navigation5.Route
import com.lanlevan.lanlevan.NavGraphMainDirections
import faq.ui.FaqMainScreen
import helpcenter.HelpCenterFAQListComposeFragmentArgs

/**
 * The FAQ of the help center (HelpCenterFAQListComposeFragment's content). Written S10 (exists nowhere):
 * a NavHost over FaqRoute's three list levels, each a FaqMainScreen (categories -> a category's sections
 * -> a section's articles, opened with the shared slide-right options); an article opens the article
 * destination (HelpCenterViewArticleFragment) and search the help center search, both on the fragment's
 * [navController]; back on the categories leaves the FAQ.
 */
@Composable
fun HelpCenterFAQListScreen(
    args: HelpCenterFAQListComposeFragmentArgs,
    navController: NavController,
) {
    val entryPoint = args.entryPoint
    val faqNavController = rememberNavController()
    val openList = { route: Route.ListRoute ->
        val path = when (route) {
            is Route.ListRoute.Categories -> FaqRoute.landingRoute.buildRoute(route)
            is Route.ListRoute.Sections -> FaqRoute.sectionsRoute.buildRoute(route)
            is Route.ListRoute.Articles -> FaqRoute.articlesRoute.buildRoute(route)
        }
        faqNavController.navigate(path, MainTabNavigator.slideRightOptions)
    }
    val openArticle = { articleId: Long ->
        navController.navigate(NavGraphMainDirections.helpCenterViewArticleAction(articleId, entryPoint))
    }
    val openSearch = { navController.navigate(NavGraphMainDirections.helpCenterSearchArticlesAction(entryPoint)) }
    NavHost(faqNavController, startDestination = FaqRoute.landingRoute.route) {
        composable(FaqRoute.landingRoute.route, FaqRoute.landingRoute.arguments) {
            FaqMainScreen(entryPoint, Route.ListRoute.Categories, { navController.navigateUp() }, openSearch, openList, openArticle)
        }
        composable(FaqRoute.sectionsRoute.route, FaqRoute.sectionsRoute.arguments) { entry ->
            val categoryId = entry.arguments?.getLong("categoryId")
            FaqMainScreen(entryPoint, Route.ListRoute.Sections(categoryId), { faqNavController.navigateUp() }, openSearch,
                openList, openArticle)
        }
        composable(FaqRoute.articlesRoute.route, FaqRoute.articlesRoute.arguments) { entry ->
            val categoryId = entry.arguments?.getLong("categoryId")
            val sectionId = entry.arguments?.getLong("sectionId")
            FaqMainScreen(entryPoint, Route.ListRoute.Articles(categoryId, sectionId), { faqNavController.navigateUp() },
                openSearch, openList, openArticle)
        }
    }
}
