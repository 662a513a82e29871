/*
 * Describes the one navigation action from the opt-out screen to its completion screen, packing
 * the program name and the optional banner URL into the action's arguments.
 */
package com.lanlevan.lanlevan.loyalty.fragments

import android.os.Bundle
import com.lanlevan.lanlevan.hop.R
import androidx.navigation.NavDirections

class LoyaltyOptOutFragmentDirections {

    companion object Factory {
        fun toCompletion(loyaltyProgram: String, bannerImageUrl: String?): NavDirections =
            ActionLoyaltyOptOutFragmentToLoyaltyOptOutCompletionFragment(loyaltyProgram, bannerImageUrl)
    }

    data class ActionLoyaltyOptOutFragmentToLoyaltyOptOutCompletionFragment(val loyaltyProgram: String, val bannerImageUrl: String?) :
        NavDirections {
        override val actionId: Int = R.id.action_loyaltyOptOutFragment_to_loyaltyOptOutCompletionFragment
        /**
         * A new Bundle is built on every read, and a null bannerImageUrl is stored as a null
         * string under its key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("loyaltyProgram", this.loyaltyProgram)
            result.putString("bannerImageUrl", this.bannerImageUrl)
            return result
        }
    }
}
