package helpcenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.di3.getReceiptDetailNavigator
import app.helpcenter.callbacks.ColorValue
import app.helpcenter.callbacks.ReceiptEditLambda
import app.navigation.MainTabNavigator.Companion.slideRightOptions
import app.navigation.route.NavRoute
import com.eldatra.receiptdetail.data.api.models.Source
import com.lanlevan.lanlevan.support.helpcenter.models.SupportTicketEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nav.args.GuideSection
import nav.args.NavArguments
import androidx.navigation.compose.rememberNavController
import app.helpcenter.callbacks.ContactSupportAction
import app.helpcenter.callbacks.FaqNavGraphBuilder
import app.faq.FaqRoute
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import com.lanlevan.lanlevan.NavGraphMainDirections
import app.helpcenter.callbacks.FaqAction
import app.helpcenter.callbacks.PrivacyPolicyAction
import app.helpcenter.callbacks.ReceiptHelpAction
import app.helpcenter.callbacks.RewardsRulesAction
import app.helpcenter.callbacks.TermsAction
import app.support.SupportPage
import androidx.hilt.navigation.compose.hiltViewModel
import zendesk.ZendeskUrlScreen
import app.helpcenter4.TermsOfServiceScreen
import app.helpcenter4.HelpCenterDetailScreen
import app.helpcenter.callbacks.NavigateToTopic
import support.sytarel.ui.showSytaRel

/**
 * The help center (HelpCenterComposeFragment's content): a Compose nav host of the support pages, started at the landing
 * page (app.account.settings.SupportScreen: contact support, my tickets, support videos, FAQ, terms, privacy); its page
 * actions navigate with this host's controller. [navHostController] is the fragment's (the main graph's) controller;
 * [onBackTapped] leaves the help center. [deeplinkSubAction] ("support_categories", NavGraphMainDirections
 * .helpCenterComposeAction) with [deeplinkSubActionValue] (a category) opens the contact support categories.
 *
 * Written (exists nowhere). The whole graph of these pages is app.helpcenter.callbacks.SupportNavGraphContent; it
 * doesn't build (compiled-form destination lambdas and references of another version), so this host registers the pages
 * and sub-graphs, each as SupportNavGraphContent registers it: the landing page, the contact support (ticket) sub-graph
 * (ColorValue), the FAQ sub-graph (FaqNavGraphBuilder), and the my tickets, support videos, terms of service and
 * privacy pages.
 */
@Composable
fun SupportScreen(
    navHostController: NavController,
    deeplinkSubAction: String?,
    deeplinkSubActionValue: String?,
    onBackTapped: () -> Unit,
) {
    val navController = rememberNavController()
    val landing = SupportPage.LandingPage.INSTANCE
    // Receipt details open on the main graph's controller (SupportNavGraphContent's DispatchingAction, kind 0), receipt
    // corrections too (ReceiptEditLambda).
    val scope = rememberCoroutineScope()
    val receiptDetailNavigator = getReceiptDetailNavigator()
    val onNavigateToReceiptDetails: (String) -> Unit = { receiptId ->
        scope.launch(Dispatchers.Main) {
            receiptDetailNavigator.navigateToReceiptDetailsWithIds(
                navController = navHostController,
                receiptIds = listOf(receiptId),
                source = Source.SUPPORT,
                navOptions = slideRightOptions,
            )
        }
    }
    val ticketGraph = GuideSection.GraphSection.instance
    // The deep link's "support_categories" with a category opens contact support at that category (without a
    // category, as the Me tab's help row opens it, the landing page shows).
    LaunchedEffect(deeplinkSubAction, deeplinkSubActionValue) {
        if (deeplinkSubAction == "support_categories" && deeplinkSubActionValue != null) {
            navController.navigate(
                NavRoute.Builder(ticketGraph, ticketGraph.toRouteString())
                    .withArgument(NavArguments.nullableCategoryIdArgument, deeplinkSubActionValue).build()
            )
        }
    }
    NavHost(navController = navController, startDestination = landing.toRouteString()) {
        composable(route = landing.toRouteString(), deepLinks = landing.buildNavDeepLinks) {
            app.account.settings.SupportScreen(
                onBackTapped,
                ContactSupportAction(navController),
                FaqAction(navController),
                PrivacyPolicyAction(navController),
                TermsAction(navController),
                RewardsRulesAction(navController),
                ReceiptHelpAction(navController),
            )
        }
        // The contact support (ticket) sub-graph: the category list, the selected category and the ticket.
        navigation(
            startDestination = GuideSection.CategoryListSection.instance.toRouteString(),
            route = ticketGraph.toRouteString(),
            arguments = ticketGraph.arguments,
            deepLinks = ticketGraph.buildNavDeepLinks,
            builder = ColorValue(
                navigateUp = { navController.navigateUp() },
                onNavigateToReceiptDetails = onNavigateToReceiptDetails,
                onNavigateToReceiptEdit = ReceiptEditLambda(navHostController),
                navController = navController,
                entryPoint = SupportTicketEntryPoint.CONTACT_US,
            ),
        )
        // The FAQ sub-graph (SupportNavGraphContent: FaqNavGraphBuilder(HELP_CENTER, navController, OpenHelpCenterAction(navigator),
        // OpenSupportCategoryAction(navController))): search opens on the main graph, an article's contact support opens the
        // contact support categories above.
        navigation(
            startDestination = FaqRoute.landingRoute.route,
            route = FaqRoute.Graph.route,
            deepLinks = FaqRoute.Graph.buildNavDeepLinks,
            builder = FaqNavGraphBuilder(
                entryPoint = FAQEntryPoint.HELP_CENTER,
                navController = navController,
                onSearch = { navHostController.navigate(NavGraphMainDirections.helpCenterSearchArticlesAction(FAQEntryPoint.HELP_CENTER)) },
                onContactSupport = ContactSupportAction(navController),
            ),
        )
        // The my tickets page (SupportNavGraphContent: RewardsDetailRoute -> HelpCenterDetailScreen(null, navigateUp)).
        val myTickets = SupportPage.MyTicketsPage.INSTANCE
        composable(route = myTickets.toRouteString()) {
            HelpCenterDetailScreen(onBack = { navController.navigateUp() })
        }
        // The support videos page (SupportNavGraphContent: HelpCenterRoute -> showSytaRel(navigateUp, NavigateToTopic(navigator))).
        val videos = SupportPage.SupportVideosPage.INSTANCE
        composable(route = videos.toRouteString()) {
            showSytaRel(navigateUp = { navController.navigateUp() }, onVideoSelected = NavigateToTopic(navHostController))
        }
        // The terms of service page (SupportNavGraphContent: TosRoute(back), which exists nowhere; its body is the
        // terms page, TermsOfServiceScreen(onExit)).
        val tos = SupportPage.TosPage.INSTANCE
        composable(route = tos.toRouteString()) {
            TermsOfServiceScreen(onExit = { navController.navigateUp() })
        }
        // The privacy page (SupportNavGraphContent: SupportContactRoute -> SettingsRoute(onBack), which exists nowhere under
        // that name): the privacy screen PrivacyFragment shows, ZendeskUrlScreen(view model, onBack), same shape.
        val privacy = SupportPage.PrivacyPage.INSTANCE
        composable(route = privacy.toRouteString()) {
            ZendeskUrlScreen(hiltViewModel(), onBack = { navController.navigateUp() })
        }
    }
}
