package lifecycleeffects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleObserver

/** Adds [observer] to the composition's lifecycle owner while composed, and removes it on disposal. */
@Composable
fun LifecycleObserverEffect(observer: LifecycleObserver) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both values: a change to either one removes the old registration before the new one
    // is added.
    DisposableEffect(lifecycleOwner, observer) {
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
