package app.onboarding2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] in a coroutine when the screen enters composition and again whenever one of [keys]
 * changes; without keys it runs once.
 */
@Composable
fun KeyedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    // When a key changes, the running block is cancelled before a new one starts.
    LaunchedEffect(keys = keys, block = block)
}
