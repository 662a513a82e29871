package app.dailyreward.common

/**
 * Bounds and tick of the daily reward countdowns. The upper bound keeps the HH:mm:ss timer,
 * which shows no days, within 23:59:59.
 */
object DailyRewardTimerConfig {
    const val MIN_DURATION_MILLIS: Long = 0L
    /**
     * 24 h is 86,400,000 ms; minus 1,000 gives 86,399,000 ms, shown as 23:59:59.
     */
    const val MAX_DURATION_MILLIS: Long = 24 * 60 * 60 * 1000L - 1000L
    const val TICK_INTERVAL_MILLIS: Long = 1000L
}
