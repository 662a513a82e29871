/*
 * Starts and stops impression tracking to follow a lifecycle, working on the holder inside the
 * shared Compose state. Every event is first stored on the holder. ON_CREATE through ON_RESUME
 * launch both collectors and run a check, while later events cancel them and reset the shown
 * values. The started flag makes each start and each teardown happen once per run.
 */
package impressions2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch
import viewstate.DefaultImpressionColor
import impressions.state.ImpressionViewStateHolder
import viewstate.impressionEventCollectJob
import viewstate.visibilityCollectJob

class ImpressionLifecycleObserver(
    private val impressionState: MutableState<ImpressionViewStateHolder>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val state = impressionState.value
        state.lifecycleState.value = event
        // ON_PAUSE, ON_STOP, ON_DESTROY and ON_ANY take this branch. ON_CREATE, ON_START and
        // ON_RESUME start collection unless it is already running.
        if (event >= Lifecycle.Event.ON_PAUSE) {
            // Without this guard, ON_STOP after ON_PAUSE would cancel and reset a second time.
            if (state.started) {
                state.started = false

                state.visibilityJob?.cancel()
                state.eventJob?.cancel()

                // Resetting here means the next start begins from the default colour and 0.0
                // rather than stale values.
                state.dataManager.reset()
                state.impressionState.value = DefaultImpressionColor
                state.percentVisible.t(0.0)
            }
        } else if (!state.started) {
            state.started = true

            with(state) {
                eventJob = coroutineScope.launch(block = visibilityCollectJob(state))
                visibilityJob = coroutineScope.launch(block = impressionEventCollectJob(state))

                // Checks right after launching, rather than waiting for the next
                // onGloballyPositioned callback in ImpressionView.
                performImpressionCheck()
            }
        }
    }
}
