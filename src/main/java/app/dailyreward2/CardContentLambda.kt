/*
 * Wraps the daily-reward animation in a no-argument composable lambda. Deadline, label flag, timer
 * state and modifier are passed straight through.
 */
package app.dailyreward2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dailyreward.timer.TimerState
import scan.ui2.DailyRewardAnimation

internal fun cardContentLambda(
    deadline: Float,
    showLabels: Boolean,
    state: TimerState,
    modifier: Modifier,
): @Composable () -> Unit = {
    DailyRewardAnimation(deadline, showLabels, state, modifier)
}
