package pz

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope

/** Registers [lifecycleObserver] on the screen's lifecycle while it is composed (and again when it changes). */
@Composable
fun SearchLoadingIndicator(lifecycleObserver: LifecycleEventObserver) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, lifecycleObserver) {
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose { lifecycleOwner.lifecycle.removeObserver(lifecycleObserver) }
    }
}

/** Handles each new [event] of a view model once: [onEvent] runs when the event changes. */
@Composable
fun <T> ViewModelEventChannel(event: T, onEvent: suspend CoroutineScope.() -> Unit) {
    LaunchedEffect(event, onEvent)
}
