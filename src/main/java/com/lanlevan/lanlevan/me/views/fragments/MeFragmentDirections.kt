package com.lanlevan.lanlevan.me.views.fragments

import android.os.Bundle
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import androidx.navigation.NavDirections

public class MeFragmentDirections private constructor() {
  /** The Me screen's action to the referral code entry (its class, from the other version's directions). */
  private data class ActionMeFragmentToReferralCodeEntryFragment(
    public val launchSource: ReferralCodeEntryLaunchSource
  ) : NavDirections {
    public override val actionId: Int = R.id.action_me_fragment_to_referralCodeEntryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // An enum argument is Serializable; the key must match the argument name the destination reads.
        result.putSerializable("launch_source", this.launchSource)
        return result
      }
  }

  public companion object {
    /**
     * Only this one action is offered from the Me screen. The launch source is passed into the
     * action unchanged.
     */
    public fun actionToReferralCodeEntry(launchSource: ReferralCodeEntryLaunchSource):
        NavDirections = ActionMeFragmentToReferralCodeEntryFragment(launchSource)
  }
}
