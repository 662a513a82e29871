package com.lanlevan.lanlevan.support.helpcenter.views.fragments

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import app.faq.FaqRoute
import app.helpcenter.callbacks.FaqNavGraphBuilder
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.HelpCenterDirections
import com.lanlevan.lanlevan.NavGraphMainDirections
import helpcenter.HelpCenterFAQListComposeFragmentArgs

/**
 * The FAQ of the help center (HelpCenterFAQListComposeFragment's content). Written (exists nowhere): a NavHost of
 * the FAQ sub-graph (FaqNavGraphBuilder: categories -> sections -> articles -> an article) with the fragment's entry
 * point; search and contact support open on the fragment's [navController] (the help center search; the help center
 * at its support categories, as the article fragment's SupportCategoriesNavigationLambda does); back on the categories
 * leaves the FAQ.
 */
@Composable
fun HelpCenterFAQListScreen(
    args: HelpCenterFAQListComposeFragmentArgs,
    navController: NavController,
) {
    // The same entry point goes to the FAQ graph and to the search action.
    val entryPoint = args.entryPoint
    // The FAQ gets its own controller, kept across recompositions. Steps inside the FAQ move on
    // it, while search, contact support and exit move the outer navController.
    val faqNavController = rememberNavController()
    NavHost(faqNavController, startDestination = FaqRoute.Graph.route) {
        // A nested graph lets the host start at the graph route while the FAQ itself opens on its
        // landing route.
        navigation(
            startDestination = FaqRoute.landingRoute.route,
            route = FaqRoute.Graph.route,
            builder = FaqNavGraphBuilder(
                entryPoint = entryPoint,
                navController = faqNavController,
                onSearch = { navController.navigate(NavGraphMainDirections.helpCenterSearchArticlesAction(entryPoint)) },
                onContactSupport = {
                    NavigationHelper.navigate(navController,
                        HelpCenterDirections.actionGlobalHelpCenterComposeFragmentWithDefault(2, "support_categories"),
                        MainTabNavigator.slideRightOptions)
                },
                onExit = { navController.navigateUp() },
            ),
        )
    }
}
