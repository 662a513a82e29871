package app.redemption2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanlevan.lanlevan.rewards.ui.successfulredemption.views.NavigateBackAction
import com.lanlevan.lanlevan.rewards.ui.successfulredemption.views.RedemptionDetailNavigator
import com.lanlevan.lanlevan.rewards.ui.successfulredemption.views.RewardsAreaNavigator
import kotlinx.coroutines.CoroutineScope
import rewards.redemption.RedemptionViewModel

/**
 * Screen entry point: collects view-model state, relaunches the navigation effect on each new
 * event, and draws the confirmation content. (Moved from its compiled Java form,
 * SuccessfulRedemptionRouteKt.java: Java cannot call the composables it uses.)
 */
@Composable
internal fun SuccessfulRedemptionRoute(
    redemptionViewModel: RedemptionViewModel,
    navigateBackAction: NavigateBackAction,
    redemptionDetailNavigator: RedemptionDetailNavigator,
    rewardsAreaNavigator: RewardsAreaNavigator,
) {
    // Both flows are collected with the lifecycle, so collection pauses while the screen is
    // stopped.
    val uiState by redemptionViewModel.uiState.collectAsStateWithLifecycle()
    val stateSource = redemptionViewModel.state.collectAsStateWithLifecycle()
    // Updated states keep the newest navigators without restarting the effect on every
    // recomposition.
    val onDismiss = rememberUpdatedState(navigateBackAction)
    val onError = rememberUpdatedState(redemptionDetailNavigator)
    val onLandingArea = rememberUpdatedState(rewardsAreaNavigator)
    // The event value is the LaunchedEffect key: a new event cancels the old run and starts a
    // new one.
    // The effect is the decompiled suspend lambda (a SuspendLambda of arity 2: the scope and its continuation).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(
        stateSource.value,
        block = RedemptionRouteEffect(stateSource, onDismiss, onLandingArea, onError, null) as suspend CoroutineScope.() -> Unit,
    )
    RedemptionConfirmationContent(uiState, StateUpdateReference(redemptionViewModel), ReferenceAction(redemptionViewModel, 0))
}
