package fetchshop.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.addtohome.OnboardingScreen
import app.analytics.shop.TransitionBackEvent
import app.checkout.state.LaunchEvent
import app.fetchshop.transition.Args
import app.fetchshop.transition.FetchShopTransitionViewModel
import app.fetchshop.transition.shoppingClicked
import kotlinx.coroutines.launch

/**
 * The merchant transition route: the transition screen over [FetchShopTransitionViewModel], with the
 * view model's one-shot launch events turned into the navigation callbacks.
 */
@Composable
fun ViewCategoryRoute(
    transitionArgs: Args,
    termsAndConditionsBottomSheetContent: (merchantId: String) -> Unit,
    onDismissAction: () -> Unit,
    onDisplayTermsAction: (errorMessage: String?) -> Unit,
    viewModel: FetchShopTransitionViewModel =
        hiltViewModel<FetchShopTransitionViewModel, FetchShopTransitionViewModel.ViewModelFactory>(
            key = transitionArgs.merchantId,
            creationCallback = remember(transitionArgs) { ViewModelFactoryLambda(transitionArgs) },
        ),
) {
    val dialogState = viewModel.dialogStateFlow.collectAsStateWithLifecycle()
    // rememberUpdatedState lets the running effect call the latest callbacks without being
    // restarted when they change.
    val onComplete = rememberUpdatedState(onDismissAction)
    val onShowTerms = rememberUpdatedState(termsAndConditionsBottomSheetContent)
    val onLaunchError = rememberUpdatedState(onDisplayTermsAction)

    // Keyed on the event, so each new event is handled once and then consumed.
    LaunchedEffect(dialogState.value) {
        // The terms and error callbacks are handed on under the effect's own parameter names.
        FetchShopTransitionRouteEffect(
            viewModel = viewModel,
            dialogState = dialogState,
            onComplete = onComplete,
            onShow = onShowTerms,
            onSetActiveGate = onLaunchError,
        )
    }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Terms clicks go through the dialog state, so the effect above handles them like the view
    // model's own events. The shopping click runs in viewModelScope, so leaving this screen
    // doesn't cancel it.
    OnboardingScreen(
        exclusionsState = uiState,
        onTermsClicked = { merchantId -> viewModel._dialogState.value = LaunchEvent.OnTermsClicked(merchantId) },
        onFinished = { merchantUrl -> viewModel.viewModelScope.launch { viewModel.shoppingClicked(merchantUrl) } },
        onBack = {
            viewModel.analyticsRecorder.onFinished(
                TransitionBackEvent(transitionArgs.merchantId, transitionArgs.analyticsValue)
            )
            onDismissAction()
        },
    )
}
