/*
 * Configures the view model's countdown timer for durationMs with a 1000 ms tick interval, routing
 * ticks and completion back to the view model, and then starts it.
 */
package app.dailyreward

internal fun startCountdownTimer(
    ctaViewModel: DailyRewardComposeCTAsViewModel,
    durationMs: Long
) {
    ctaViewModel.fetchCountDownTimer.schedule(
        countdown = durationMs,
        interval = 1000L,
        onTick = ctaViewModel::onTimerTick,
        onComplete = ctaViewModel::onTimerFinished
    )
    ctaViewModel.fetchCountDownTimer.start()
}
