package composeeffects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Hands each new UI state to [onState] once (keyed on the state, so a recomposition with the same
 * state does not repeat it). Written (exists nowhere; the onboarding referral step calls it).
 */
@Composable
fun <T> HandleUiState(state: T, onState: (T) -> Unit) {
    // Keys compare by equals, so a new but equal state is not handed on again.
    LaunchedEffect(state) { onState(state) }
}
