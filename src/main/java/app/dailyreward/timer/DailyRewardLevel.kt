package app.dailyreward.timer

/**
 * How much of the daily reward campaign the scan button shows (DailyRewardActiveCampaignCollector:
 * suppressed or no campaign -> None, a started campaign -> Full, a future one -> Partial).
 */
enum class DailyRewardLevel {
    None,
    /**
     * Partial: a campaign exists but has not started yet.
     */
    Partial,
    Full,
}
