package app.dailyreward.timer

/**
 * Where the user stands in the daily reward cycle, as resolved from the cooldown and expiration dates.
 */
enum class DailyRewardState {
    /**
     * Declaration order fixes ordinal and compareTo, so reordering changes both.
     */
    Locked,
    Play,
    SnapToUnlock,
    Error,
}
