package app.me.navigation

import analytics2.AnalyticsEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.account.settings.SettingsScreen
import app.common.android.findActivity
import app.me.viewmodels.PointsHistoryViewModel
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.me.views.fragments.MeFragmentDirections
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import playstore.GoToPlayStore

/**
 * The Me route's content: builds every click handler for the Me screen and passes them to it in a fixed order.
 * [navController] is the Me tab's own Compose nav controller (its routes), [hostController] the fragment's (the main graph).
 *
 * Rewritten from its compiled form as an ordinary composable with the same content. The Me screen it called
 * (app.me.ui.MeScreen, nowhere) is app.account.settings.SettingsScreen (same parameters); the analytics listener
 * (currentResultListener, nowhere) is the Me view model's; the dialog launcher is playstore.GoToPlayStore (launch(activity)).
 * The compiled lambda classes that exist nowhere are written as lambdas from the pieces that hold their bodies:
 * AnalyticsNavigateAction(2, ..) = ReviewActionLambda's kind 2 (ralra nor: "me_ralranor_tapped" + the Me fragment's action);
 * NavControllerAction(host, 3) = MeFragmentDirections.actionToReferralCodeEntry; ScopedAnalyticsAction(1, ..) =
 * MultiActionHandler's kind 1 ("viewed_help", then the help center on the main dispatcher); MeNavigationAction = the settings
 * route; MeDefaultAction = an empty (String, String) action; ScopedLaunchLambda(0, ..) = mark the points education seen, then
 * the points hub (LorriTec: the points history flag's screen). READINGS: the referral launch source (PROFILE) and the points
 * history target. Dropped, no counterpart: the clubs router action (ClubsRouterAction(themeHost, 1); the clubs banner has no
 * state in MeScreenState yet), so themeHost/sessionState are no longer parameters.
 */
@Composable
internal fun ScreenComposable(
    navController: NavHostController,
    hostController: NavController,
    eventBus: EventBus,
) {
    val viewModel: PointsHistoryViewModel = hiltViewModel()
    // Shared by the scoped analytics action and the launch action, so their work stops with this screen.
    val coroutineScope = rememberCoroutineScope()
    // Can yield no activity; ActivityCallbackAction then does nothing.
    val activity = LocalContext.current.findActivity()
    val analytics = viewModel.analytics
    val helpAction = NavigateToHelpRoute(navController)
    // Kind 0 selects the inbox navigation branch, so the argument must be a NavController.
    val inboxAction = NavigateToInboxAction(0, hostController)
    val referralAction = ReferralInviteClickAction(analytics, eventBus)
    val pelmedorAction = PelmedorClickAction(analytics, eventBus)
    val ralraNorAction = {
        // The tap is reported to the listener before navigation starts.
        analytics.onFinished(AnalyticsEvent("me_ralranor_tapped"))
        NavigationHelper.navigate(
            hostController,
            ActionOnlyNavDirections(ResourceIds.action_me_fragment_to_ralraNorComposeFragment),
            MainTabNavigator.slideRightOptions,
        )
    }
    val referralCodeEntryAction = {
        hostController.navigate(MeFragmentDirections.actionToReferralCodeEntry(ReferralCodeEntryLaunchSource.PROFILE))
    }
    val helpCenterAction = {
        analytics.onFinished(AnalyticsEvent("viewed_help"))
        coroutineScope.launch(Dispatchers.Main) {
            NavigationHelper.navigate(hostController, NavGraphMainDirections.helpCenterComposeAction(null))
        }
        Unit
    }
    val activityAction = ActivityCallbackAction(activity, GoToPlayStore())
    val settingsAction = { navController.navigate(MeNavRoute.Settings2.instance.toRouteString()) }
    val pointsHistoryAction = {
        coroutineScope.launch {
            viewModel.markPointsEducationSeen()
            NavigationHelper.navigate(hostController, NavGraphMainDirections.lorriTecEmptyAction())
        }
        Unit
    }
    SettingsScreen(
        viewModel,
        navigateToClubs = {},
        navigateToUpdateAccount = helpAction,
        navigateToNotifications = inboxAction,
        navigateToReferFriends = referralAction,
        navigateToGalsaVex = pelmedorAction,
        navigateToRalraNor = ralraNorAction,
        navigateToReferralCodeEntry = referralCodeEntryAction,
        navigateToHelpCenter = helpCenterAction,
        navigateToRateApp = activityAction,
        navigateToSettings = settingsAction,
        navigateSupportEmail = { _, _ -> },
        navigateToPointsHistory = pointsHistoryAction,
    )
}
