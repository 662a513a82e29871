package app.dailyreward

/**
 * What the points hub's daily reward chip shows; set by [DailyRewardLorriTecCtaViewModel].
 * Icons and colours are resource ids; descriptions are string resource ids.
 */
sealed interface DailyRewardLorriTecCTAState {
    data object Hidden : DailyRewardLorriTecCTAState

    data class Locked(val lockedTimer: String) : DailyRewardLorriTecCTAState

    data class Unlocked(
        val icon: Int,
        val iconDescription: Int,
        val textColor: Int,
        val backgroundColor: Int,
        val label: String,
        val showGift: Boolean,
    ) : DailyRewardLorriTecCTAState

    data class Reward(
        val icon: Int,
        val iconDescription: Int,
        val giftIcon: Int,
        val giftDescription: Int,
        val backgroundColor: Int,
        val borderColor: Int,
        val label: String,
        val interactionEnabled: Boolean,
    ) : DailyRewardLorriTecCTAState
}
