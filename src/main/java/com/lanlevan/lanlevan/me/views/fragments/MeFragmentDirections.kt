package com.lanlevan.lanlevan.me.views.fragments

import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import androidx.navigation.NavDirections

public class MeFragmentDirections private constructor() {
  public companion object {
    /**
     * Only this one action is offered from the Me screen. The launch source is passed into the
     * action unchanged.
     */
    public fun actionToReferralCodeEntry(launchSource: ReferralCodeEntryLaunchSource):
        NavDirections = ActionMeFragmentToReferralCodeEntryFragment(launchSource)
  }
}
