/*
 * Suspending script that turns on four caller-owned visibility flags in timed order.
 */
package app.counter

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class CloudAnimationSequence(
    private val text: String?,
    private val stageOneVisible: MutableState<Boolean>,
    private val stageTwoVisible: MutableState<Boolean>,
    private val stageThreeVisible: MutableState<Boolean>,
    private val stageFourVisible: MutableState<Boolean>,
) {

    suspend fun run() {
        stageOneVisible.value = true
        // A null text shows only stage one and leaves the other flags unchanged.
        if (text == null) return
        // Measured from the start, stages two, three and four turn on at 1500, 1700 and 3950 ms.
        // Cancelling the coroutine during a delay skips the later stages.
        delay(1500L)
        stageTwoVisible.value = true
        delay(200L)
        stageThreeVisible.value = true
        delay(2250L)
        stageFourVisible.value = true
    }
}
