/*
 * Fills a NavGraphBuilder with the support section. It adds five composable pages (landing, my
 * tickets, support videos, terms and privacy) and two nested graphs (support tickets and FAQ).
 * Each page pairs a SupportPage entry with a tracked composable lambda under a fixed key, and that
 * lambda wraps one of the route classes. Callbacks are bound either to navController, the host
 * controller, or to navigator, the other captured NavController, so the choice of controller
 * decides which back stack each action affects.
 */
package app.helpcenter.callbacks

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import app.faq.FaqRoute
import app.navigation.compose.composableDestination
import app.profile.NavigateUpCallback
import app.profile.NavigateUpFallback
import app.support.SupportPage
import app.support.ticket.SupportTicketRoute
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import com.lanlevan.lanlevan.me.views.fragments.NavControllerAction
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardDetailMultiAction
import com.lanlevan.lanlevan.support.helpcenter.models.SupportTicketEntryPoint
import receiptdetail.navigation.ReceiptDetailNavigator

/**
 * onBack is used only by the landing page, and profileState and mePreferences only by
 * DispatchingAction. navigator and navController are shared among the other callbacks.
 */
class SupportNavGraphContent(
    private val onBack: NavControllerAction,
    private val navController: NavHostController,
    private val profileState: c71.f_2,
    private val mePreferences: ReceiptDetailNavigator,
    private val navigator: NavController
) : (NavGraphBuilder) -> Unit {
    /**
     * Every call creates new callback objects and registers all seven pages and graphs again on
     * the builder it receives.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // All six landing-page actions are bound to navController, not to navigator.
        val contactSupport = ContactSupportAction(navController)
        val faq = FaqAction(navController)
        val privacy = PrivacyPolicyAction(navController)
        val terms = TermsAction(navController)
        val rewardsRules = RewardsRulesAction(navController)
        val receiptHelp = ReceiptHelpAction(navController)
        // Position decides the SupportScreen slot: contactSupport goes into onProfile and
        // receiptHelp into onLogout.
        val meTabGraph = MeTabGraphLambda(
            onBack, contactSupport, faq, privacy,
            terms, rewardsRules, receiptHelp
        )

        composableDestination(
            builder,
            SupportPage.LandingPage.INSTANCE,
            composableLambdaInstance(-1014243091, true, meTabGraph)
        )

        val point = SupportTicketEntryPoint.CONTACT_US
        // Built from navController, the navigateUp name and the signature string navigateUp()Z.
        // The last value is 1 here, 0 for FunctionRefAdapter and absent for BackNavigationRef, so
        // copy the full list when adding another wrapper.
        val navigateUp = NavigateUpFallback(
            0,
            navController,
            NavHostController::class.java,
            "navigateUp",
            "navigateUp()Z",
            8,
            1
        )
        // Receipt editing and DispatchingAction use navigator, and DispatchingAction also gets the
        // profile state and preferences navigator. ColorValue receives these together with
        // navigateUp, navController and the CONTACT_US entry point.
        val receiptEdit = ReceiptEditLambda(navigator)
        val receiptDetails = DispatchingAction(0, profileState, mePreferences, navigator)
        // s is passed first as the start destination and s1 second as the nested graph's own
        // route, so the ticket graph opens at the category list.
        val s = SupportTicketRoute.CategoryListSection.instance.route()
        val c2 = SupportTicketRoute.GraphSection.instance
        val s1 = c2.route()
        val list: List<NavDeepLink> = c2.buildNavDeepLinks()
        val q0 = ColorValue(navigateUp, receiptDetails, receiptEdit, navController, point)
        builder.navigation(s, s1, c2.arguments, list, builder = q0)
        // Same navigateUp binding as above, passed through RewardsDetailRoute to
        // HelpCenterDetailScreen.
        val e0 = RewardDetailMultiAction(
            0,
            navController,
            NavHostController::class.java,
            "navigateUp",
            "navigateUp()Z",
            8,
            1
        )
        val c3 = SupportPage.MyTicketsPage
        val e0Route = RewardsDetailRoute(e0)
        // Registered under the My Tickets page route.
        composableDestination(builder, c3.INSTANCE, composableLambdaInstance(683839820, true, e0Route))

        // This wrapper gets 0 as its last value, and HelpCenterRoute pairs it with NavigateToTopic
        // on navigator for the videos page.
        val n = FunctionRefAdapter(
            0,
            navController,
            NavHostController::class.java,
            "navigateUp",
            "navigateUp()Z",
            8,
            0
        )
        val o = NavigateToTopic(navigator)
        val c4 = SupportPage.SupportVideosPage.INSTANCE
        val g0 = HelpCenterRoute(n, o)
        composableDestination(builder, c4, composableLambdaInstance(1927778123, true, g0))
        // The FAQ graph starts at landingRoute, uses Graph as its route and gets the HELP_CENTER
        // entry point. OpenHelpCenterAction uses navigator, while OpenSupportCategoryAction uses
        // navController.
        val point1 = FAQEntryPoint.HELP_CENTER
        val p = OpenHelpCenterAction(navigator)
        val q = OpenSupportCategoryAction(navController)
        val s2 = FaqRoute.landingRoute.route()
        val f = FaqRoute.Graph.instance
        val s3 = f.route()
        val list1: List<NavDeepLink> = f.buildNavDeepLinks()
        val k = FaqNavGraphBuilder(point1, navController, p, q)
        builder.navigation(s2, s3, f.arguments, list1, builder = k)
        // BackNavigationRef takes six arguments, and TosRoute shows it on the terms page.
        val r = BackNavigationRef(
            0,
            navController,
            NavHostController::class.java,
            "navigateUp",
            "navigateUp()Z",
            8
        )
        val c5 = SupportPage.TosPage
        val h0 = TosRoute(r)
        composableDestination(builder, c5.INSTANCE, composableLambdaInstance(-1040704893, true, h0))
        // The privacy page uses SupportContactRoute, which passes this binding to SettingsRoute.
        val d = NavigateUpCallback(
            0,
            navController,
            NavHostController::class.java,
            "navigateUp",
            "navigateUp()Z",
            8,
            1
        )
        val c6 = SupportPage.PrivacyPage
        val f0 = SupportContactRoute(d)
        composableDestination(builder, c6.INSTANCE, composableLambdaInstance(1820083961, true, f0))
    }
}
