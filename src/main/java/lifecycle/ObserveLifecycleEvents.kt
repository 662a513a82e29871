package lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands [lifecycleOwner]'s lifecycle events to [observer] while the caller is in the composition. The observer is
 * registered once per owner; a new observer passed on recomposition takes the events that follow.
 */
@Composable
fun ObserveLifecycleEvents(observer: LifecycleEventObserver, lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current) {
    // The forwarder always calls the latest observer, so a new observer passed on recomposition
    // does not re-register.
    val current by rememberUpdatedState(observer)
    // Keyed on the owner only: a new owner removes the forwarder from the old lifecycle before
    // adding it to the new one.
    DisposableEffect(lifecycleOwner) {
        val forwarder = LifecycleEventObserver { source, event -> current.onStateChanged(source, event) }
        lifecycleOwner.lifecycle.addObserver(forwarder)
        onDispose { lifecycleOwner.lifecycle.removeObserver(forwarder) }
    }
}
