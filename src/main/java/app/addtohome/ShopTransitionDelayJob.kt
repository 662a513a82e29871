/*
 * Suspends for slideDuration milliseconds and then sets visibleState to true; if the coroutine is
 * cancelled during the delay, the flag is left unchanged.
 */
package app.addtohome

import androidx.compose.runtime.MutableState
import app.navigation.graph.slideDuration
import kotlinx.coroutines.delay

class ShopTransitionDelayJob(
    private val visibleState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        val delayedOffset = slideDuration
        delay(timeMillis = delayedOffset)
        visibleState.value = true
    }
}
