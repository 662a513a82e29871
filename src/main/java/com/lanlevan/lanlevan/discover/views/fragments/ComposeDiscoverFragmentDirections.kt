/*
 * Supplies navigation actions away from the discover screen. One action carries a MomentReward, a
 * LoyaltyProgram and a LoyaltyEntryPoint to the moments-claim bottom sheet. The other carries no
 * arguments and leads to the location-offer bottom sheet. Arguments are packed into a fresh Bundle
 * each time they are read, and each value is stored under its property name as a Parcelable or as
 * a Serializable.
 */
package com.lanlevan.lanlevan.discover.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.loyalty.LoyaltyEntryPoint
import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.lanlevan.lanlevan.loyalty.model.MomentReward
import java.io.Serializable

class ComposeDiscoverFragmentDirections private constructor() {
  data class ActionDiscoverFragmentToMomentsClaimCompletedBottomSheetFragment(
    val momentReward: MomentReward,
    val loyaltyProgram: LoyaltyProgram,
    val entryPointLocation: LoyaltyEntryPoint
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_discover_fragment_to_moments_claim_completed_bottom_sheet_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The test is on the declared class, not on the runtime object. Parcelable wins when a type
      // implements both interfaces, and enums, being Serializable, take the second branch.
      if (Parcelable::class.java.isAssignableFrom(MomentReward::class.java)) {
        result.putParcelable("momentReward", this.momentReward as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MomentReward::class.java)) {
        result.putSerializable("momentReward", this.momentReward as Serializable)
      } else {
        // This throws only when arguments is read, not when the action is constructed.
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
      // The same Parcelable-then-Serializable rule as above applies to the entry point.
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

  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument bundle.
     */
    fun actionDiscoverFragmentToLocationOfferBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_discover_fragment_to_locationOfferBottomSheetFragment)
  }
}
