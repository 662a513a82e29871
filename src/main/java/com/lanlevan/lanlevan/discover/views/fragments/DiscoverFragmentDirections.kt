/*
 * Builds the navigation actions that lead out of the discover screen. The companion object offers
 * two factories: one returns an action for the claim-completed sheet that carries arguments, and
 * one returns an action for the redeem sheet that carries none. The action with arguments packs
 * its reward, program and entry-point string into a new Bundle each time arguments is read. They
 * go under the keys "momentReward", "loyaltyProgram" and "entryPointLocation". Its equality covers
 * exactly those three fields, so two actions built from equal arguments compare and hash equal.
 */
package com.lanlevan.lanlevan.discover.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.lanlevan.lanlevan.loyalty.model.MomentReward
import java.io.Serializable

class DiscoverFragmentDirections private constructor() {

    class ActionDiscoverFragmentToMomentsClaimCompletedBottomSheetFragment(
        val momentReward: MomentReward,
        val loyaltyProgram: LoyaltyProgram,
        val entryPointLocation: String
    ) : NavDirections {

        override val actionId: Int = R.id.action_discover_fragment_to_momentsClaimCompletedBottomSheetFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test is on the declared class, not the runtime object, so the branch taken
                // is fixed per type. Parcelable is tried first, so a type that implements both is
                // stored as Parcelable. If it implements neither, every read of arguments throws.
                if (Parcelable::class.java.isAssignableFrom(MomentReward::class.java)) {
                    result.putParcelable("momentReward", momentReward as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MomentReward::class.java)) {
                    result.putSerializable("momentReward", momentReward as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        MomentReward::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Uses the same Parcelable-then-Serializable order as the reward, and throws on
                // the same condition.
                if (Parcelable::class.java.isAssignableFrom(LoyaltyProgram::class.java)) {
                    result.putParcelable("loyaltyProgram", loyaltyProgram as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoyaltyProgram::class.java)) {
                    result.putSerializable("loyaltyProgram", loyaltyProgram as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LoyaltyProgram::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("entryPointLocation", entryPointLocation)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionDiscoverFragmentToMomentsClaimCompletedBottomSheetFragment

            if (momentReward != other.momentReward) return false
            if (loyaltyProgram != other.loyaltyProgram) return false
            if (entryPointLocation != other.entryPointLocation) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the same three fields that equals compares, multiplying by 31 at each step,
            // so equal actions get equal hashes.
            var result = momentReward.hashCode()
            result = 31 * result + loyaltyProgram.hashCode()
            result = 31 * result + entryPointLocation.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionDiscoverFragmentToMomentsClaimCompletedBottomSheetFragment(momentReward=$momentReward, loyaltyProgram=$loyaltyProgram, entryPointLocation=$entryPointLocation)"
        }
    }

    companion object {
        fun claimCompleted(
            momentReward: MomentReward,
            loyaltyProgram: LoyaltyProgram,
            entryPointLocation: String
        ): NavDirections {
            return ActionDiscoverFragmentToMomentsClaimCompletedBottomSheetFragment(
                momentReward = momentReward,
                loyaltyProgram = loyaltyProgram,
                entryPointLocation = entryPointLocation
            )
        }

        /**
         * Passes no arguments; the redeem sheet instead takes its state from the view model scoped
         * to the discover tab graph.
         */
        fun redeem(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_discover_fragment_to_momentsRedeemBottomSheetFragment)
        }
    }
}
