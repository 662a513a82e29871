package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [onChange] in a coroutine each time [state] changes (and once on entering the composition),
 * so one state value is handled once, not on every recomposition.
 */
@Composable
fun <T> OnStateChangedEffect(state: T, onChange: suspend CoroutineScope.() -> Unit) {
    // A new state cancels an onChange that is still running, then starts it again.
    LaunchedEffect(state, block = onChange)
}
