/*
 * Drives a coaching pulse: run() snaps two animatables to their start values, then launches two
 * parallel coroutines in the given scope. One moves progressAnimatable from the bounds' center y
 * up by startOffset; the other takes resetAnimatable up to 1, holds it, and drops it to 0.01. Both
 * repeat three times on the same timing. pulseCount carries over between runs and picks the
 * initial delay. run() returns once both coroutines are launched, not when the animations end.
 */
package scan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.repeatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CoachingAnimator(
    private val animate: Boolean,
    private val progressAnimatable: Animatable<Float, AnimationVector1D>,
    private val bounds: Rect,
    private val resetAnimatable: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val startOffset: Float,
    private val pulseCount: MutableState<Int>,
) {

    suspend fun run() {
        // When animate is false nothing is snapped or launched, so both animatables keep their
        // current values.
        if (!animate) {
            return
        }
        val defaultOffset = bounds.center.y
        progressAnimatable.snapTo(defaultOffset)
        resetAnimatable.snapTo(0f)

        scope.launch {
            // For example, center y 600 and startOffset 200 give end 400; each pass eases from 600
            // to 400 over the first 1000 ms and holds there until 1600 ms.
            val end = progressAnimatable.value - startOffset
            val spec = keyframes<Float> {
                durationMillis = 1600
                delayMillis = 300

                bounds.center.y at 0 with CoachingEasing
                (progressAnimatable.value - startOffset) at 1000 with CoachingEasing
            }
            // The first pulse waits 2400 ms while pulseCount is 0 and 1500 ms after that, plus the
            // 300 ms keyframe delay.
            val repeatedSpec = repeatable(
                iterations = 3,
                animation = spec,
                initialStartOffset = StartOffset(if (pulseCount.value == 0) 2400 else 1500),
            )
            progressAnimatable.animateTo(end, repeatedSpec)
        }

        scope.launch {
            val spec = keyframes<Float> {
                durationMillis = 1600
                delayMillis = 300
                (1.0f) at 1000 with FastOutSlowInEasing
                (1.0f) at 1300 with FastOutSlowInEasing
                (0.01f) at 1600 with FastOutSlowInEasing
            }
            val repeatedSpec = repeatable(
                iterations = 3,
                animation = spec,
                initialStartOffset = StartOffset(if (pulseCount.value == 0) 2400 else 1500),
            )
            resetAnimatable.animateTo(
                targetValue = 0.01f,
                animationSpec = repeatedSpec,
                block = {
                    val isComplete = this.value == this.targetValue
                    if (isComplete) {
                        // Count finished pulses; later runs start with the shorter delay
                        pulseCount.value++
                    }
                },
            )
        }
    }
}
