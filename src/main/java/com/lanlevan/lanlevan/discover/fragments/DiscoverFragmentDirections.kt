/*
 * Builds the navigation actions that leave the discover screen for three bottom sheets. Two of
 * them carry no arguments, and one packs a moment reward, a loyalty program and an entry point
 * into a Bundle. Callers get instances only through the companion factory functions. The
 * argument-carrying action decides how each value is stored in the Bundle each time its arguments
 * are read, not when it is created.
 */
package com.lanlevan.lanlevan.discover.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.loyalty.LoyaltyEntryPoint
import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.lanlevan.lanlevan.loyalty.model.MomentReward
import java.io.Serializable

/**
 * The private constructor keeps this holder from being instantiated, so only its companion
 * functions and nested type are used.
 */
class DiscoverFragmentDirections private constructor() {
    companion object {
        fun actionToMomentsClaimCompletedBottomSheetFragment(
            momentReward: MomentReward,
            loyaltyProgram: LoyaltyProgram,
            entryPointLocation: LoyaltyEntryPoint
        ): NavDirections =
            ActionDiscoverFragmentToMomentsClaimCompletedBottomSheetFragment(momentReward, loyaltyProgram, entryPointLocation)

        /**
         * ActionOnlyNavDirections supplies just the action id with an empty argument Bundle.
         */
        fun actionToMomentsRedeemBottomSheetFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_discover_fragment_to_momentsRedeemBottomSheetFragment)

        fun actionToLocationOfferBottomSheetFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_discover_fragment_to_locationOfferBottomSheetFragment)
    }

    /**
     * As a data class, two actions holding equal reward, program and entry point values compare
     * equal.
     */
    data class ActionDiscoverFragmentToMomentsClaimCompletedBottomSheetFragment(
        val momentReward: MomentReward,
        val loyaltyProgram: LoyaltyProgram,
        val entryPointLocation: LoyaltyEntryPoint
    ) : NavDirections {
        override val actionId: Int = R.id.action_discover_fragment_to_momentsClaimCompletedBottomSheetFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so editing one returned Bundle never
                // changes what later reads return.
                val result = Bundle()
                when {
                    // Parcelable is tested before Serializable, so a type implementing both is
                    // stored as Parcelable under "momentReward". The test looks at the declared
                    // class, not the runtime instance, so an unsupported type throws only when
                    // arguments is read.
                    Parcelable::class.java.isAssignableFrom(MomentReward::class.java) -> result.putParcelable("momentReward", this.momentReward as Parcelable)
                    Serializable::class.java.isAssignableFrom(MomentReward::class.java) -> result.putSerializable("momentReward", this.momentReward as Serializable)
                    else -> throw UnsupportedOperationException(MomentReward::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // The same order applies here, and the receiving screen must read
                    // "loyaltyProgram" with the getter that matches the chosen form.
                    Parcelable::class.java.isAssignableFrom(LoyaltyProgram::class.java) -> result.putParcelable("loyaltyProgram", this.loyaltyProgram as Parcelable)
                    Serializable::class.java.isAssignableFrom(LoyaltyProgram::class.java) -> result.putSerializable("loyaltyProgram", this.loyaltyProgram as Serializable)
                    else -> throw UnsupportedOperationException(LoyaltyProgram::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // The third argument follows the same Parcelable-then-Serializable rule under
                    // the key "entryPointLocation".
                    Parcelable::class.java.isAssignableFrom(LoyaltyEntryPoint::class.java) -> result.putParcelable("entryPointLocation", this.entryPointLocation as Parcelable)
                    Serializable::class.java.isAssignableFrom(LoyaltyEntryPoint::class.java) -> result.putSerializable("entryPointLocation", this.entryPointLocation as Serializable)
                    else -> throw UnsupportedOperationException(LoyaltyEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
