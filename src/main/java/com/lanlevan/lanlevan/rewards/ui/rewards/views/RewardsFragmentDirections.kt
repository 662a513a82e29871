/*
 * Builds navigation directions from the rewards screen to the reward list and redemption detail
 * destinations. The private constructor leaves only the companion factories reachable. Each
 * factory returns a private data class that carries an action id and an argument Bundle for the
 * navigation controller.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.R.id as ViewIds

internal class RewardsFragmentDirections private constructor() {
  private data class ActionRewardsFragmentToRewardListFragment(
    val categoryId: String?,
    public val showKeyboard: Boolean,
    public val pointLimit: Int,
    public val initialSearchTerm: String,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_rewards_fragment_to_rewardListFragment

    /**
     * A new Bundle is built on every read, and a null categoryId is stored as a null string under
     * its key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showKeyboard", this.showKeyboard)
        result.putString("categoryId", this.categoryId)
        result.putInt("pointLimit", this.pointLimit)
        result.putString("initialSearchTerm", this.initialSearchTerm)
        return result
      }
  }

  private data class ActionRewardsFragmentToRedemptionDetailFragment(
    public val redemptionId: String,
  ) : NavDirections {
    public override val actionId: Int =
        ViewIds.action_rewards_fragment_to_redemptionDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("redemptionId", this.redemptionId)
        return result
      }
  }

  public companion object {
    public fun actionRewardsFragmentToRewardListFragment(
      categoryId: String?,
      showKeyboard: Boolean,
      pointLimit: Int,
      initialSearchTerm: String,
    ): NavDirections = ActionRewardsFragmentToRewardListFragment(categoryId, showKeyboard,
        pointLimit, initialSearchTerm)

    /**
     * Data classes compare by their fields, so two directions built with the same redemption id
     * are equal.
     */
    public fun actionRewardsFragmentToRedemptionDetailFragment(redemptionId: String):
        NavDirections = ActionRewardsFragmentToRedemptionDetailFragment(redemptionId)
  }
}
