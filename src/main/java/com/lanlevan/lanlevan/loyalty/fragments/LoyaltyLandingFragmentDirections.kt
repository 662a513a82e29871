/*
 * Builds the navigation requests for the three actions that leave the loyalty landing screen. Each
 * companion factory wraps its arguments in a data class. The class's actionId names the navigation
 * action, and its arguments getter packs the values into a Bundle under fixed string keys. The
 * receiving screen reads those same keys, so a key renamed here must also be renamed where the
 * arguments are read. Because they are data classes, two requests with equal fields compare equal.
 */
package com.lanlevan.lanlevan.loyalty.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import java.io.Serializable

class LoyaltyLandingFragmentDirections private constructor() {
    companion object {
        /**
         * Returns the interface type, so callers hand the result straight to a navigate call
         * without depending on the concrete class.
         */
        fun toBrandsAction(loyaltyProgram: LoyaltyProgram) : NavDirections =
            ActionLoyaltyLandingFragmentToLoyaltyBrandsFragment(loyaltyProgram)

        fun toMilestoneAchievedAction(
            loyaltyId: String,
            stageDescription: String,
            points: Int,
            milestoneNumber: Int
        ) : NavDirections =
            ActionLoyaltyLandingFragmentToLoyaltyMilestoneAchievedDialogFragment(
                loyaltyId = loyaltyId,
                stageDescription = stageDescription,
                points = points,
                milestoneNumber = milestoneNumber
            )

        /**
         * The program travels as a plain string here, unlike the brands action, which carries a
         * LoyaltyProgram object.
         */
        fun toOptOutAction(
            loyaltyProgram: String,
            bannerImageUrl: String?
        ) : NavDirections =
            ActionLoyaltyLandingFragmentToLoyaltyOptOutFragment(
                loyaltyProgram = loyaltyProgram,
                bannerImageUrl = bannerImageUrl
            )
    }

    data class ActionLoyaltyLandingFragmentToLoyaltyBrandsFragment(
        val loyaltyProgram: LoyaltyProgram
    ) : NavDirections {
        override val actionId: Int = R.id.action_loyaltyLandingFragment_to_loyaltyBrandsFragment

        /**
         * A custom getter, so each access builds a new Bundle from the current fields.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs when the arguments are read. It tries Parcelable first, then
                // Serializable, and throws if the type is neither. A type that implements both is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(LoyaltyProgram::class.java)) {
                    result.putParcelable("loyaltyProgram", this.loyaltyProgram as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoyaltyProgram::class.java)) {
                    result.putSerializable("loyaltyProgram", this.loyaltyProgram as Serializable)
                } else {
                    // Reached only if LoyaltyProgram implements neither interface, and then the
                    // failure surfaces at navigation time.
                    throw UnsupportedOperationException(LoyaltyProgram::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionLoyaltyLandingFragmentToLoyaltyMilestoneAchievedDialogFragment(
        val loyaltyId: String,
        val stageDescription: String,
        val points: Int,
        val milestoneNumber: Int
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_loyaltyLandingFragment_to_loyaltyMilestoneAchievedDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // String and int keys must match both the names and the types the dialog reads. A
                // value stored with putInt cannot be read back as a string.
                result.putString("loyaltyId", this.loyaltyId)
                result.putString("stageDescription", this.stageDescription)
                result.putInt("points", this.points)
                result.putInt("milestoneNumber", this.milestoneNumber)
                return result
            }
    }

    data class ActionLoyaltyLandingFragmentToLoyaltyOptOutFragment(
        val loyaltyProgram: String,
        val bannerImageUrl: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_loyaltyLandingFragment_to_loyaltyOptOutFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("loyaltyProgram", this.loyaltyProgram)
                // A null bannerImageUrl is still stored under its key as null, so the receiver
                // sees the key with a null value.
                result.putString("bannerImageUrl", this.bannerImageUrl)
                return result
            }
    }
}
