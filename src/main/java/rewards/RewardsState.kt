/*
 * Rewards states: Initial, or Success with the landing area, points text, and the refreshing and
 * unread-redemption flags. AccountFrozen also implements it.
 */
package rewards

import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea

sealed interface RewardsState {

    data object Initial : RewardsState

    data class Success(
        val landingArea: RewardsNavigationArea,
        val points: String,
        val refreshing: Boolean,
        val unreadRedemption: Boolean
    ) : RewardsState
}
