package rewards

import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea as RewardsLandingArea

/**
 * Screen states for rewards; AccountFrozen sits in its own file and implements this interface.
 */
sealed interface RewardsState {

    /**
     * State before any rewards data has been loaded.
     */
    data object Initial : RewardsState

    data class Success(
        val landingArea: RewardsLandingArea,
        val points: String,
        val refreshing: Boolean,
        val unreadRedemption: Boolean
    ) : RewardsState
}
