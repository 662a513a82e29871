/*
 * Holds a progress value that animateCountdown tweens linearly from its current value to 1 before
 * calling onFinished, while the Start, Restart and Stop wrappers drive it through
 * progressAnimatable.
 */
package app.ui.modifiers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.State
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

class AnimateCountdownState(
    val initialDuration: Duration,
    val repeatDuration: Duration,
    val isStopped: Boolean,
    val onFinished: (() -> Unit)?,
    val coroutineScope: CoroutineScope
) {
    val progressAnimatable = Animatable(0f)
    val progressState: State<Float> = progressAnimatable.asState()

    suspend fun animateCountdown(duration: Duration, additionalDuration: Duration) {
        // isStopped is fixed at construction, so a stopped instance never animates.
        if (isStopped) return

        // Animate progress to 1
        val targetValue = 1f
        // duration is the tween length and additionalDuration its start delay: 3 s and 500 ms give
        // a 3000 ms run after a 500 ms wait.
        val animSpec = TweenSpec<Float>(
            duration.inWholeMilliseconds.toInt(),
            additionalDuration.inWholeMilliseconds.toInt(),
            LinearEasing
        )

        val result = progressAnimatable.animateTo(targetValue, animSpec)

        // A stopped animateTo throws instead of returning, so onFinished fires only after a
        // completed run.
        if (result.endState.finishedTimeNanos != Long.MIN_VALUE) {
            onFinished?.invoke()
        }
    }
}
