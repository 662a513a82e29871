package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Registers [onEvent] on the composition's lifecycle owner while in the composition (OffersScreen's resume/pause work). */
@Composable
fun LifecycleEffect(onEvent: LifecycleEventObserver) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner and the observer, so replacing either removes the old registration before
    // the new one is added.
    DisposableEffect(lifecycleOwner, onEvent) {
        // addObserver at once replays the events up to the owner's current state, so onEvent sees
        // ON_CREATE through the current state on entering.
        lifecycleOwner.lifecycle.addObserver(onEvent)
        onDispose { lifecycleOwner.lifecycle.removeObserver(onEvent) }
    }
}
