/*
 * Ties a countdown animation to a lifecycle. On resume it restarts the countdown and on pause it
 * stops it, both in the countdown state's own coroutine scope. Every other event is ignored, and
 * nothing happens until the observer is added to a lifecycle.
 */
package app.addtohome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.launch
import app.ui.modifiers.AnimateCountdownState
import app.ui.modifiers.RestartCountdownCoroutine
import app.ui.modifiers.StopCountdownCoroutine

class CountdownLifecycleObserver(private val countdownState: AnimateCountdownState) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // launch returns at once, so the lifecycle callback is not blocked, and each
                // resume starts a new coroutine.
                countdownState.coroutineScope.launch { RestartCountdownCoroutine(countdownState) }
            }

            Lifecycle.Event.ON_PAUSE -> {
                countdownState.coroutineScope.launch { StopCountdownCoroutine(countdownState) }
            }

            else -> {}
        }
    }
}
