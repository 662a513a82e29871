package app.nexus.landing

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Shows the hint after a short delay, then marks it as done after a further delay.
 */
class NexusLandingHintTimer(
    val isVisible: MutableState<Boolean>,
    val isDone: MutableState<Boolean>,
) {
    /**
     * Total time to done is 200 + 2250 = 2450 ms; cancelling the coroutine part way leaves the
     * later flag unset.
     */
    suspend fun start() {
        delay(200L)
        isVisible.value = true
        delay(2250L)
        isDone.value = true
    }
}
