/*
 * Wires the referral code entry view model into its route. It collects navigation and form state,
 * and turns each navigation state into callbacks through a launched effect. It also picks what the
 * success dialog action does. The callbacks are wrapped with rememberUpdatedState, so the
 * long-lived effect always calls the latest ones the caller passed.
 */
package app.referral.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource.SIGN_UP
import app.referral.viewmodel.ReferralCodeEntryViewModel
import flags2.ReferralCodeEntrySuccessDialogFlag
import app.offer.ui.OfferNavigationBar
import referral2.SingletonMarker

@Composable
fun ReferralCodeEntryScreen(
    source: ReferralCodeEntryLaunchSource = SIGN_UP,
    viewModel: ReferralCodeEntryViewModel,
    onBack: () -> Unit,
    onNavigateSignup: () -> Unit,
    onNavigateSuccess: () -> Unit,
) {
    OfferNavigationBar(navigateUp = onBack)
    // The system back press and the bar's up action both call onBack.
    BackHandler(onBack = onBack)

    // The effect below restarts only when navigationUiState changes. These wrappers let a running
    // effect still call callbacks from later recompositions.
    val currentOnBack by rememberUpdatedState(onBack)
    val currentOnNavigateSignup by rememberUpdatedState(onNavigateSignup)
    val currentOnNavigateSuccess by rememberUpdatedState(onNavigateSuccess)

    val navigationUiState = viewModel.navigationUiState.collectAsStateWithLifecycle().value
    // Each new navigationUiState cancels the running effect and starts a fresh one; an equal value
    // does not relaunch it.
    LaunchedEffect(navigationUiState) {
        referralCodeEntryNavigationEffect(
            uiState = navigationUiState,
            onCloseClicked = currentOnBack,
            onNavigateSignup = currentOnNavigateSignup,
        )
    }

    val referralCodeUiState = viewModel.uiState.collectAsStateWithLifecycle().value

    // The success screen is only reachable when the flag is on and the code was accepted
    val successNavigationLambda: () -> Unit =
        if (viewModel.uiStateFlow.value is SingletonMarker.Bare &&
            viewModel.semaphores.isSemaphoreEnabled(ReferralCodeEntrySuccessDialogFlag.INSTANCE)
        ) {
            { currentOnNavigateSuccess() }
        } else {
            { viewModel.onContinueClicked() }
        }

    // uiStateFlow.value is read directly rather than collected, so a change to it alone does not
    // recompose this screen. The success lambda is re-chosen only when something else triggers
    // recomposition.
    ReferralCodeEntryRoute(
        uiState = referralCodeUiState,
        onSkip = { currentOnNavigateSignup() },
        onBack = onBack,
        onSubmit = viewModel::onSubmit,
        showSuccessDialog = successNavigationLambda,
    )
}
