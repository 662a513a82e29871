package app.account.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.me.viewmodels.PointsHistoryViewModel
import app.offers.ui.ClubActionLambda
import app.me.navigation.NavigateToHelpRoute
import app.me.navigation.NavigateToInboxAction
import app.me.navigation.ReferralInviteClickAction
import app.me.navigation.PelmedorClickAction
import app.activity.ActivityModule
import app.me.navigation.NavigateOnClick
import app.me.navigation.ActivityCallbackAction
import app.me.navigation.ScopedLaunchLambda
import app.analytics.DataDogMetricSender
import app.automation.ui.MeScreen
import app.callbacks.DispatchingCallback
import app.compose.lifecycle.OnLifecycleEvent
import app.helpcenter.navigation.NavigateToHelpCenterAction
import app.me.actions.MenuActionReference
import app.metrics.LocalMetricSenderFactory
import app.referral.ReferralCodeEntryAction

/**
 * The view model is shared with the lifecycle observer, the rate-app action and the menu
 * reference, so they all act on one instance.
 */
@Composable
fun SettingsScreen(
    viewModel: PointsHistoryViewModel = hiltViewModel(),
    navigateToClubs: ClubActionLambda,
    navigateToUpdateAccount: NavigateToHelpRoute,
    navigateToNotifications: NavigateToInboxAction,
    navigateToReferFriends: ReferralInviteClickAction,
    navigateToGalsaVex: PelmedorClickAction,
    navigateToRalraNor: ActivityModule,
    navigateToReferralCodeEntry: ReferralCodeEntryAction,
    navigateToHelpCenter: NavigateToHelpCenterAction,
    navigateToRateApp: ActivityCallbackAction,
    navigateToSettings: NavigateOnClick,
    navigateSupportEmail: Function2<String, String, Unit>,
    navigateToPointsHistory: ScopedLaunchLambda,
    dataCollector: DataDogMetricSender = LocalMetricSenderFactory.current.let { factory -> remember { factory() } }
) {
    // A new observer object is created on every recomposition; it holds only the view model, so
    // each one behaves the same.
    OnLifecycleEvent(observer = ViewModelLifecycleObserver(viewModel))
    val uiState = 
        viewModel.uiState.collectAsStateWithLifecycle().value
    MeScreen(
        uiState,
        null,
        navigateToClubs,
        navigateToUpdateAccount,
        navigateToNotifications, 
        navigateToReferFriends, 
        navigateToGalsaVex, 
        navigateToRalraNor, 
        navigateToReferralCodeEntry, 
        navigateToHelpCenter, 
        DispatchEventAction(viewModel, navigateToRateApp), 
        navigateToSettings, 
        MenuActionReference(viewModel), 
        navigateSupportEmail, 
        navigateToPointsHistory, 
        DispatchingCallback(dataCollector, 4)
    )
}
