/*
 * Packages the arguments for the navigation action from the discover screen to the moments claim
 * completed bottom sheet. The outer class cannot be instantiated. Its nested data class holds a
 * reward, a loyalty program and an entry point. a() returns the action's resource id, and b()
 * writes the three values into a fresh Bundle under their own keys, in a fixed order.
 */
package com.lanlevan.lanlevan.discover.fragments

import android.os.Bundle
import android.os.Parcelable
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.loyalty.LoyaltyEntryPoint
import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.lanlevan.lanlevan.loyalty.model.MomentReward
import j5.t_2
import java.io.Serializable

class ComposeDiscoverFragmentDirections private constructor() {
  private data class ActionDiscoverFragmentToMomentsClaimCompletedBottomSheetFragment(
    val momentReward: MomentReward,
    val loyaltyProgram: LoyaltyProgram,
    val entryPointLocation: LoyaltyEntryPoint
  ) : t_2 {
    override fun a(): Int =
        R.id.action_discover_fragment_to_moments_claim_completed_bottom_sheet_fragment

    /**
     * Each check tests the declared class, not the runtime object, so every call takes the same
     * branch. The suppressed warning covers casts the compiler cannot prove, which run only after
     * the matching check passes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun b(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(MomentReward::class.java)) {
        result.putParcelable("momentReward", this.momentReward as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MomentReward::class.java)) {
        result.putSerializable("momentReward", this.momentReward as Serializable)
      } else {
        // If a type implements neither interface, b() throws instead of returning a Bundle that
        // lacks that key.
        throw UnsupportedOperationException(MomentReward::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(LoyaltyProgram::class.java)) {
        result.putParcelable("loyaltyProgram", this.loyaltyProgram as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LoyaltyProgram::class.java)) {
        result.putSerializable("loyaltyProgram", this.loyaltyProgram as Serializable)
      } else {
        throw UnsupportedOperationException(LoyaltyProgram::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(LoyaltyEntryPoint::class.java)) {
        result.putParcelable("entryPointLocation", this.entryPointLocation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LoyaltyEntryPoint::class.java)) {
        result.putSerializable("entryPointLocation", this.entryPointLocation as Serializable)
      } else {
        throw UnsupportedOperationException(LoyaltyEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
