/*
 * Builds the navigation action that carries a chosen reward bundle from the target-reward screen
 * to the denomination screen. The outer class cannot be constructed, so callers go through the
 * companion factory or the nested action class. The action pairs a fixed destination id with an
 * argument Bundle that is rebuilt on every read of arguments.
 */
package com.lanlevan.lanlevan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.rewards.RewardBundle
import java.io.Serializable

class ChooseTargetRewardNavDirections private constructor() {
  public class ActionChooseTargetRewardChooseDenomination(
    public val selectedRewardBundle: RewardBundle
  ) : NavDirections {
    public override val actionId: Int = R.id.action_choose_target_reward_choose_denomination

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage form is chosen from RewardBundle's class, not from the instance, so every
        // call takes the same branch: Parcelable first, then Serializable.
        if (Parcelable::class.java.isAssignableFrom(RewardBundle::class.java)) {
          result.putParcelable("selectedRewardBundle", this.selectedRewardBundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RewardBundle::class.java)) {
          result.putSerializable("selectedRewardBundle", this.selectedRewardBundle as
              Serializable?)
        } else {
          // If RewardBundle implements neither interface, reading arguments throws instead of
          // returning a Bundle without the key.
          throw UnsupportedOperationException(RewardBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two actions are equal when their carried bundles are equal, and hashCode depends on the
     * bundle alone to match.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionChooseTargetRewardChooseDenomination) return false
      if (this.selectedRewardBundle != other.selectedRewardBundle) return false
      return true
    }

    public override fun hashCode(): Int = selectedRewardBundle.hashCode()

    public override fun toString(): String =
        "ActionChooseTargetRewardChooseDenomination(selectedRewardBundle=" + selectedRewardBundle +
        ")"
  }

  public companion object {
    public fun newActionChooseTargetRewardChooseDenomination(selectedRewardBundle: RewardBundle):
        NavDirections = ActionChooseTargetRewardChooseDenomination(selectedRewardBundle)
  }
}
