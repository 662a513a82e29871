package app.friends.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanlevan.lanlevan.rewards.ui.zenvidex.fragments.SweepResultEventHandler
import zenvidex.NavigationEvent
import zenvidex.RedemptionAnalyticsSource
import zenvidex.SweepsEvent
import zenvidex.SweepsResultsViewModel

/**
 * The sweeps results route (rewritten on the existing content composable FriendRequestScreen, whose state is
 * zenvidex.ScreenState; the handlers are lambdas to the view model's members, as the R8 callback classes did for this VM).
 * Dropped: `viewModel.onScreenStateChanged(screenState)`, no counterpart in SweepsResultsViewModel.
 */
@Composable
internal fun FriendsScreen(viewModel: SweepsResultsViewModel, onNavigate: SweepResultEventHandler) {
    val screenState by viewModel.uiState.collectAsStateWithLifecycle()
    val event by viewModel.navigationFlow.collectAsStateWithLifecycle()
    // The updated-state wrapper lets the effect below call the newest onNavigate without
    // restarting when only the handler changes.
    val onNavigateObservation by rememberUpdatedState(onNavigate)
    val source = viewModel.args.source.ifEmpty { RedemptionAnalyticsSource.Deeplink.getAnalyticKey() }

    FriendRequestScreen(
        state = screenState,
        onErrorAcknowledged = { viewModel.navigationFlow.value = NavigationEvent.Back },
        onBackClicked = { viewModel.navigationFlow.value = NavigationEvent.Back },
        onErrorViewed = { viewModel.analytics.onFinished(SweepsEvent.PageViewed(viewModel.args.id, source, true)) },
        onPageLoaded = { viewModel.analytics.onFinished(SweepsEvent.PageViewed(viewModel.args.id, source, false)) },
        onProfileClicked = { userId, deeplink ->
            viewModel.analytics.onFinished(SweepsEvent.WinnerClicked(userId, viewModel.args.id))
            viewModel.navigationFlow.value = NavigationEvent.ViewProfile(deeplink)
        },
        handleFriendRequest = FriendRequestHandler(viewModel),
    )

    // Each delivered event is reset to None, so a repeated identical event runs again and a
    // re-entered screen does not replay an event it already handled.
    LaunchedEffect(event) {
        onNavigateObservation.invoke(event)
        viewModel.navigationFlow.value = NavigationEvent.None
    }
}
