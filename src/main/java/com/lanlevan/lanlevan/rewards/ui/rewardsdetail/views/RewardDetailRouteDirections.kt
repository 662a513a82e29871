/*
 * Builds the navigation action from reward detail to the successful redemption screen. It carries
 * the reward id and the redemption id as string arguments under fixed keys, and the action is a
 * value type that is compared and hashed by both ids.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.R

public object RewardDetailRouteDirections {
  /** Reward detail -> the successful redemption, with the reward's and the new redemption's ids. */
  public fun actionRewardDetailFragmentToSuccessfulRedemptionRoute(rewardId: String, redemptionId: String): NavDirections =
      ActionRewardDetailFragmentToSuccessfulRedemptionRoute(rewardId, redemptionId)

  private class ActionRewardDetailFragmentToSuccessfulRedemptionRoute(
    public val rewardId: String,
    public val redemptionId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_rewardDetailFragment_to_successfulRedemptionRoute

    // A new Bundle is built on every read, so changes made to one copy never reach the next.
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rewardId", this.rewardId)
        result.putString("redemptionId", this.redemptionId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionRewardDetailFragmentToSuccessfulRedemptionRoute

      if (rewardId != other.rewardId) return false
      if (redemptionId != other.redemptionId) return false

      return true
    }

    // Combines the two hashes as rewardId × 31 + redemptionId, wrapping on Int overflow; for the
    // ids "a" and "b" that is 97 × 31 + 98 = 3105.
    public override fun hashCode(): Int = rewardId.hashCode() * 31 + redemptionId.hashCode()

    public override fun toString(): String =
        "ActionRewardDetailFragmentToSuccessfulRedemptionRoute(rewardId=$rewardId, redemptionId=$redemptionId)"
  }
}
