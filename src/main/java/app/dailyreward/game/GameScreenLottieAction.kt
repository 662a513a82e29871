/*
 * After the gate check, waits for a supplied delay and then reports a DailyRewardGameError to the
 * callback, paired with the reward's Lottie resource. If the gate is disabled, it returns at once
 * without reading the delay.
 */
package app.dailyreward.game

import app.dailyreward.state.DailyRewardGameState
import app.reward.RewardGate
import kotlinx.coroutines.delay

class GameScreenLottieAction(
    private val gate: RewardGate,
    private val delayProvider: suspend () -> Long,
    private val tileState: DailyRewardGameState,
    private val onError: (Throwable, String, Boolean) -> Unit,
) {
    suspend fun run() {
        if (!gate.isEnabled()) return
        val delayMillis = delayProvider()
        delay(delayMillis)
        // The cast throws unless the state is Loaded. A null lottieRes falls back to the literal
        // name.
        val lottieRes = (tileState as DailyRewardGameState.Loaded).spinState.reward.lottieRes
            ?: "defaultLottieRes"
        // Passes false as the flag, where the reward action passes true.
        onError(DailyRewardGameError(), lottieRes, false)
    }
}
