package app.fensarix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.celebration.HapticPresets
import rewards.viewmodels.FensaRixViewModel

/**
 * The reward alert route: shows the view model's alert state, dismisses itself once the state is
 * empty, and gives a haptic tick when a card of the stack is swiped or bounces back.
 * Exists nowhere; written from FensaRixFragment's call and FensaRixRouteEffect.
 */
@Composable
fun FensaRixScreen(
    viewModel: FensaRixViewModel,
    onDismissTap: () -> Unit,
    onBottomButtonPress: () -> Unit,
    onEmptyEdgeTap: () -> Unit,
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(state.value) {
        FensaRixRouteEffect(onEmptyEdgeTap, state, null).invokeSuspend(Unit)
    }
    val onCardMoved: () -> Unit = { viewModel.hapticFeedbackManager.playWaveform(HapticPresets.DEFAULT) }
    fensaRix(
        state = state.value,
        onCloseButtonClick = onDismissTap,
        onViewButtonClick = onBottomButtonPress,
        onCardSwipe = onCardMoved,
        onCardBounce = onCardMoved,
        isTablet = LocalConfiguration.current.smallestScreenWidthDp >= 600,
    )
}
