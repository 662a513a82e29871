package app.friends.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import callbacks.RunnerUpSelectedCallback
import com.lanlevan.lanlevan.rewards.ui.zenvidex.fragments.SweepResultEventHandler
import friendactions.PrimaryActionCallback
import friendactions.SecondaryActionCallback
import friendactions.TertiaryActionCallback
import sweepsactions.CloseScreenCallback
import zenvidex.SweepsResultsViewModel

@Composable
internal fun FriendsScreen(viewModel: SweepsResultsViewModel, onNavigate: SweepResultEventHandler) {
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()
    val event by viewModel.navigationEvent.collectAsStateWithLifecycle()
    // The updated-state wrapper lets the effect below call the newest onNavigate without
    // restarting when only the handler changes.
    val onNavigateObservation by rememberUpdatedState(onNavigate)

    SweepsResultsContent(
        screenState,
        CloseScreenCallback(viewModel),
        PrimaryActionCallback(viewModel),
        SecondaryActionCallback(viewModel),
        TertiaryActionCallback(viewModel),
        RunnerUpSelectedCallback(viewModel),
        FriendRequestHandler(viewModel),
    )

    // This effect runs again only when the navigation event value changes, so an unchanged event
    // is not dispatched twice.
    LaunchedEffect(event) {
        onNavigateObservation.invoke(event)
    }

    // The view model is told of each new screen state after composition, not during it.
    LaunchedEffect(screenState) {
        viewModel.onScreenStateChanged(screenState)
    }
}
