/*
 * When the gate is enabled, waits for a provider-chosen delay and then reports a
 * DailyRewardGameError with the fixed message.
 */
package app.dailyreward.game

import app.reward.RewardGate
import kotlinx.coroutines.delay

class GameScreenRewardAction(
    private val gate: RewardGate,
    private val delayProvider: suspend () -> Long,
    private val onResult: (Throwable, String, Boolean) -> Unit,
    private val message: String,
) {
    suspend fun run() {
        if (!gate.isEnabled()) return
        val delayMillis = delayProvider()
        delay(delayMillis)
        // The callback runs only after the full delay, with true as its flag.
        onResult(DailyRewardGameError(), message, true)
    }
}
