package pz

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the screen's lifecycle events to [lifecycleObserver] while it is composed. One registration per lifecycle
 * owner: a new observer from a later composition gets the next events, without replaying the ones already passed.
 */
@Composable
fun SearchLoadingIndicator(lifecycleObserver: LifecycleEventObserver) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The registered observer forwards to the latest lambda, so a new lambda needs no
    // re-registration.
    val currentObserver by rememberUpdatedState(lifecycleObserver)
    // Keyed on the owner only. A new owner swaps the registration, and addObserver replays
    // catch-up events up to that owner's current state.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { source, event -> currentObserver.onStateChanged(source, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/** Handles each new [event] of a view model once: [onEvent] runs when the event changes. */
@Composable
fun <T> ViewModelEventChannel(event: T, onEvent: suspend CoroutineScope.() -> Unit) {
    // A different onEvent instance also restarts it, cancelling a handler that is still running.
    LaunchedEffect(event, onEvent)
}
