/*
 * Snaps scale to 1 and both offsets to 0 in separate coroutines, after collapsing the offset
 * bounds to zero.
 */
package app.ui.zoom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResetCoroutine(
    private val state: ImageModel
) {
    fun CoroutineScope.reset(): Job {
        launch {
            state.scale.snapTo(1.0f)
        }

        state.offsetX.updateBounds(0f, 0f)
        launch {
            state.offsetX.snapTo(0f)
        }

        state.offsetY.updateBounds(0f, 0f)
        // Only this last job is returned; the scale and X snaps are not tracked.
        return launch {
            state.offsetY.snapTo(0f)
        }
    }
}
