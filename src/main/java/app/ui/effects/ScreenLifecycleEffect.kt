package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import app.lifecycle.compose.OnLifecycleEvent

/**
 * Calls [onEvent] with each lifecycle event of the screen's owner while the screen is composed
 * (OnLifecycleEvent without the owner).
 */
@Composable
fun ScreenLifecycleEffect(onEvent: (Lifecycle.Event) -> Unit) {
    // Every event type is passed on, so onEvent must filter the ones it handles.
    OnLifecycleEvent { _, event -> onEvent(event) }
}
