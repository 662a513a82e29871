package app.referral.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource.SIGN_UP
import featureflags.isSemaphoreEnabled
import app.referral.viewmodel.ReferralCodeEntryViewModel
import flags2.ReferralCodeEntrySuccessDialogFlag
import referral2.ReferralCodeUiState
import screenchrome.OfferNavigationBar
import screenchrome.ScreenLifecycleEffect

/**
 * Shows the referral code entry route and forwards its navigation events to the given callbacks.
 * The source defaults to SIGN_UP but is not read in this body.
 */
@Composable
fun ReferralCodeEntryScreen(
    source: ReferralCodeEntryLaunchSource = SIGN_UP,
    viewModel: ReferralCodeEntryViewModel,
    onBack: () -> Unit,
    onNavigateSignup: () -> Unit,
    onNavigateSuccess: () -> Unit,
) {
    OfferNavigationBar()
    BackHandler(onBack = onBack)
    ScreenLifecycleEffect(onEvent = { event -> viewModel.onLifecycleEvent(event) })

    // Effects launched below outlive recompositions, so they read the latest callbacks through
    // these holders instead of capturing the callbacks passed on the first composition.
    val currentOnBack by rememberUpdatedState(onBack)
    val currentOnNavigateSignup by rememberUpdatedState(onNavigateSignup)
    val currentOnNavigateSuccess by rememberUpdatedState(onNavigateSuccess)

    val navigationUiState = viewModel.navigationUiState.collectAsStateWithLifecycle().value
    // Keyed on the navigation state, so the effect restarts only when that state changes and never
    // on an unrelated recomposition.
    LaunchedEffect(navigationUiState) {
        referralCodeEntryNavigationEffect(
            uiState = navigationUiState,
            onCloseClicked = currentOnBack,
            onNavigateSignup = currentOnNavigateSignup,
        )
    }

    val referralCodeUiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val onNavigateTermsOfService: () -> Unit = { viewModel.onTermsOfServiceClicked() }

    // The success screen is only reachable when the flag is on and the code was accepted
    val successNavigationLambda: () -> Unit =
        if (viewModel.uiStateFlow.value is ReferralCodeUiState.Success &&
            viewModel.featureFlags.isSemaphoreEnabled(ReferralCodeEntrySuccessDialogFlag)
        ) {
            { currentOnNavigateSuccess() }
        } else {
            { viewModel.onContinueClicked() }
        }

    ReferralCodeEntryRoute(
        uiState = referralCodeUiState,
        onRefreshUiStateRequested = { viewModel.forceSuccessNavigation(currentOnNavigateSignup) },
        onReferralCodeUiStateReset = onBack,
        onNavigateTermsOfService = onNavigateTermsOfService,
        onNavigateSuccess = successNavigationLambda,
    )
}
