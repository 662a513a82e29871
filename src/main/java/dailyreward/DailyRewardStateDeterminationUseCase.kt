package dailyreward

import app.dailyreward.timer.DailyRewardState
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Resolves the daily reward state against the UTC clock: a cooldown still running locks the reward,
 * an expiration still ahead lets the user play, and once both have passed the reward waits to be unlocked.
 */
class DailyRewardStateDeterminationUseCase {
    fun resolve(expirationDate: LocalDateTime, cooldownDate: LocalDateTime): DailyRewardState {
        // Both dates are compared to UTC local time, so callers must pass UTC values.
        val now = LocalDateTime.now(ZoneOffset.UTC)
        return when {
            // Cooldown wins: while it runs, the reward is locked even if the expiration is still
            // ahead.
            cooldownDate.isAfter(now) -> DailyRewardState.Locked
            expirationDate.isAfter(now) -> DailyRewardState.Play
            else -> DailyRewardState.SnapToUnlock
        }
    }
}
