/*
 * Rewards state for a frozen account, carrying the error that describes it.
 */
package rewards

import app.rewards.model2.Error

data class AccountFrozen(val error: Error) : RewardsState
