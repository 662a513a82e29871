package app.account.settings

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.me.viewmodels.PointsHistoryViewModel
import app.automation.ui.MeScreen
import app.lifecycle.compose.OnLifecycleEvent

/**
 * The view model is shared with the lifecycle observer and the rate-app action, so they all act on one instance.
 * The click actions are the () -> Unit actions the Me route builds (their classes of another version, ClubActionLambda,
 * ActivityModule, ReferralCodeEntryAction, NavigateToHelpCenterAction, exist nowhere); MeScreen's header is left at its
 * default (the call passed null). Dropped, no counterpart: the send-verification-email reference (MenuActionReference; the
 * unverified-device banner has no state yet) and the timing metric sender (DataDogMetricSender / LocalMetricSenderFactory /
 * DispatchingCallback): both are given as no-op actions.
 */
@Composable
fun SettingsScreen(
    viewModel: PointsHistoryViewModel = hiltViewModel(),
    navigateToClubs: () -> Unit,
    navigateToUpdateAccount: () -> Unit,
    navigateToNotifications: () -> Unit,
    navigateToReferFriends: () -> Unit,
    navigateToGalsaVex: () -> Unit,
    navigateToRalraNor: () -> Unit,
    navigateToReferralCodeEntry: () -> Unit,
    navigateToHelpCenter: () -> Unit,
    navigateToRateApp: () -> Unit,
    navigateToSettings: () -> Unit,
    navigateSupportEmail: Function2<String, String, Unit>,
    navigateToPointsHistory: () -> Unit,
) {
    // A new observer object is created on every recomposition; it holds only the view model, so
    // each one behaves the same.
    OnLifecycleEvent(ViewModelLifecycleObserver(viewModel)::onStateChanged)
    val uiState = 
        viewModel.uiState.collectAsStateWithLifecycle().value
    MeScreen(
        state = uiState,
        onClubsClick = navigateToClubs,
        onAccountClick = navigateToUpdateAccount,
        onNotificationsClick = navigateToNotifications,
        onReferFriendsClick = navigateToReferFriends,
        onGalsaVexClick = navigateToGalsaVex,
        onRalraNorClick = navigateToRalraNor,
        onReferralCodeEntryClick = navigateToReferralCodeEntry,
        onHelpCenterClick = navigateToHelpCenter,
        onRateAppClick = DispatchEventAction(viewModel, navigateToRateApp),
        onSettingsClick = navigateToSettings,
        onSendVerificationEmail = {},
        onSupportEmailClicked = navigateSupportEmail,
        onPointsHistoryClick = navigateToPointsHistory,
        logTimingMetric = {},
    )
}
