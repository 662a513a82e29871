package app.account.settings

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.me.viewmodels.PointsHistoryViewModel
import app.me.navigation.NavigateToHelpRoute
import app.me.navigation.NavigateToInboxAction
import app.me.navigation.ReferralInviteClickAction
import app.me.navigation.PelmedorClickAction
import app.me.navigation.ActivityCallbackAction
import app.me.navigation.ScopedLaunchLambda
import app.automation.ui.MeScreen
import app.lifecycle.compose.OnLifecycleEvent

/**
 * The view model is shared with the lifecycle observer and the rate-app action, so they all act
 * on one instance.
 * The actions whose classes are of another version than those the Me route hands in (ClubActionLambda,
 * ActivityModule, ReferralCodeEntryAction, NavigateToHelpCenterAction, NavigateOnClick) are () -> Unit, as the
 * Me screen takes them. The send-verification-email reference (MenuActionReference; the unverified-device banner has
 * no state yet) and the timing metric sender (DataDogMetricSender, LocalMetricSenderFactory, DispatchingCallback)
 * exist nowhere: both are no-op actions.
 */
@Composable
internal fun SettingsScreen(
    viewModel: PointsHistoryViewModel = hiltViewModel(),
    navigateToClubs: () -> Unit,
    navigateToUpdateAccount: NavigateToHelpRoute,
    navigateToNotifications: NavigateToInboxAction,
    navigateToReferFriends: ReferralInviteClickAction,
    navigateToGalsaVex: PelmedorClickAction,
    navigateToRalraNor: () -> Unit,
    navigateToReferralCodeEntry: () -> Unit,
    navigateToHelpCenter: () -> Unit,
    navigateToRateApp: ActivityCallbackAction,
    navigateToSettings: () -> Unit,
    navigateSupportEmail: Function2<String, String, Unit>,
    navigateToPointsHistory: ScopedLaunchLambda,
) {
    // A new observer object is created on every recomposition; it holds only the view model, so
    // each one behaves the same.
    OnLifecycleEvent(ViewModelLifecycleObserver(viewModel)::onStateChanged)
    val uiState = 
        viewModel.uiState.collectAsStateWithLifecycle().value
    MeScreen(
        uiState,
        {},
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
        {}, 
        navigateSupportEmail, 
        navigateToPointsHistory, 
        {},
    )
}
