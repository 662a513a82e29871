package app.boost2

import app.boost3.Boost

/**
 * Represents the state of the user's boosts
 */
sealed interface BoostsState {
    /**
     * Indicates that the user does not have any boosts.
     */
    data object Empty : BoostsState

    /**
     * Indicates that the user has boosts.
     * @property boosts list of the user's boosts
     */
    data class Success(val boosts: List<Boost>) : BoostsState
}
