package dismiss

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

/**
 * Calls [onClick] once when the content holding it leaves the composition, i.e. when the sheet or
 * screen it sits in is dismissed (written from its caller, the clubs signup error sheet).
 */
@Composable
fun DismissHandler(onClick: () -> Unit) {
    // rememberUpdatedState keeps the latest onClick, so a lambda that changed on recomposition is
    // the one called at disposal.
    val current by rememberUpdatedState(onClick)
    DisposableEffect(Unit) {
        onDispose { current() }
    }
}
