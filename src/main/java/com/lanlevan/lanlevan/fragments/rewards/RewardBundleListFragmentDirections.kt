/*
 * Defines the single action from the reward bundle list to its details, packing two flags and an
 * index into a Bundle. The outer class has a private constructor, so it cannot be instantiated.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.os.Bundle
import androidx.navigation.NavDirections

class RewardBundleListFragmentDirections private constructor() {
  /**
   * When a value is left out, defaults apply: both flags are false and selectedIndex is -1, which
   * is written into the Bundle like any other index.
   */
  private data class ActionRewardBundleListFragmentToRewardBundleDetailsFragment(
    val isHuggiesPromo: Boolean = false,
    val selectedIndex: Int = -1,
    val isMagazine: Boolean = false
  ) : NavDirections {
    override val actionId: Int = com.lanlevan.lanlevan.hop.R.id.action_rewardBundleListFragment_to_rewardBundleDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isHuggiesPromo",
            this@ActionRewardBundleListFragmentToRewardBundleDetailsFragment.isHuggiesPromo)
        result.putInt("selectedIndex", this@ActionRewardBundleListFragmentToRewardBundleDetailsFragment.selectedIndex)
        result.putBoolean("isMagazine", this@ActionRewardBundleListFragmentToRewardBundleDetailsFragment.isMagazine)
        return result
      }
  }
}
