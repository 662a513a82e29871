/*
 * Defines the navigation action from phone verification to the rewards terms-of-service
 * destination, carrying two flags and an index as arguments.
 */
package com.lanlevan.lanlevan.phoneverification.views.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R

public class RewardsPhoneVerificationFragmentDirections private constructor() {
  /**
   * Equality comes from the data class, so two actions with the same three values compare equal;
   * isMagazine is false when omitted.
   */
  private data class ActionRewardsPhoneVerificationFragmentToRewardsTermsOfServiceFragment(
    public val isHuggiesPromo: Boolean,
    public val selectedIndex: Int,
    public val isMagazine: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_rewardsPhoneVerificationFragment_to_rewardsTermsOfServiceFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, with each value stored under a key equal to its
        // property name.
        val result = Bundle()
        result.putBoolean("isHuggiesPromo", this.isHuggiesPromo)
        result.putInt("selectedIndex", this.selectedIndex)
        result.putBoolean("isMagazine", this.isMagazine)
        return result
      }
  }
}
