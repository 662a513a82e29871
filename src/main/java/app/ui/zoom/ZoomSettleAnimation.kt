/*
 * Finishes a gesture. If no zoom happened since the last release, the offsets decay from the
 * tracked release velocity. A scale below 1 animates back to 1. Tracking is then cleared.
 */
package app.ui.zoom

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ZoomSettleAnimation(
    private val state: ImageModel,
) {
    suspend fun CoroutineScope.endGesture() {

        val mutex = state.mutex

        // 손을 뗀 속도로 오프셋 감속 애니메이션
        if (state.isFirst) {
            val now = mutex.calculateVelocity(
                Velocity(
                    Float.MAX_VALUE,
                    Float.MAX_VALUE
                )
            )
            launch {
                state.offsetX.animateDecay(now.x, state.velocityDecay)
            }
            launch {
                state.offsetY.animateDecay(now.y, state.velocityDecay)
            }
        }

        // isFirst is set again for the next gesture, and any zooming step clears it.
        state.isFirst = true

        // 스케일은 1보다 작아지멈 1로 리셋
        if (state.scale.value < 1.0) {
            launch {
                state.scale.animateTo(1f)
            }
        }

        mutex.resetTracking()
    }
}
