/*
 * Builds the NavDirections for three navigation actions that leave the rewards pager. Each
 * companion factory wraps its inputs in a private data class that pairs a fixed action id from R
 * with an arguments Bundle. Navigation reads actionId to pick the destination and arguments for
 * its inputs, so the Bundle keys must match the argument names the destination declares.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.rewards.RewardRedemption
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class RewardsViewPagerFragmentDirections private constructor() {
  companion object {
    fun actionRewardsFragmentToRedemptionDetailsComposeFragment(
      redemptionId: String
    ): NavDirections = ActionRewardsFragmentToRedemptionDetailsComposeFragment(redemptionId)

    fun actionRewardsViewPagerFragmentToRewardBundleListFragment(
      actionBarTitle: String,
      hideKeyboard: Boolean
    ): NavDirections = ActionRewardsViewPagerFragmentToRewardBundleListFragment(actionBarTitle,
        hideKeyboard)

    fun actionRewardsFragmentToRedeemedRewardDetailsFragment(
      rewardRedemption: RewardRedemption
    ): NavDirections = ActionRewardsFragmentToRedeemedRewardDetailsFragment(rewardRedemption)
  }

  private data class ActionRewardsFragmentToRedemptionDetailsComposeFragment(
    public val redemptionId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_rewards_fragment_to_redemptionDetailsComposeFragment

    /**
     * The getter builds a new Bundle on every read, so changing one returned Bundle does not
     * affect later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("redemptionId", this.redemptionId)
        return result
      }
  }

  private data class ActionRewardsViewPagerFragmentToRewardBundleListFragment(
    public val actionBarTitle: String,
    public val hideKeyboard: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_rewards_viewPagerFragment_to_rewardBundleListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideKeyboard", this.hideKeyboard)
        // The key is "action_bar_title", not the property name, and the destination must read this
        // exact key.
        result.putString("action_bar_title", this.actionBarTitle)
        return result
      }
  }

  private data class ActionRewardsFragmentToRedeemedRewardDetailsFragment(
    public val rewardRedemption: RewardRedemption
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_rewardsFragment_to_redeemedRewardDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage method is picked at runtime: Parcelable is checked first, so a type that
        // implements both is parceled. If it implements neither, reading arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(RewardRedemption::class.java)) {
          result.putParcelable("rewardRedemption", this.rewardRedemption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardRedemption::class.java)) {
          result.putSerializable("rewardRedemption", this.rewardRedemption as Serializable)
        } else {
          throw UnsupportedOperationException(RewardRedemption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
