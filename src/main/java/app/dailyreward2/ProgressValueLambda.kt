/*
 * Returns progress on each call: the held State's value while the lock is Locked, otherwise the
 * provider's current progress, read fresh every time.
 */
package app.dailyreward2

import androidx.compose.runtime.State
import app.dailyreward.progress.ProgressProvider
import app.dailyreward.timer.LockState

internal class ProgressValueLambda(
    private val state: LockState,
    private val progressState: State<Float>,
    private val provider: ProgressProvider,
) : () -> Float {
    override fun invoke(): Float {
        return if (state is LockState.Locked) progressState.value else provider.currentState().progress()
    }
}
