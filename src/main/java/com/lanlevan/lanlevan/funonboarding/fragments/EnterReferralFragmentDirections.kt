/*
 * Builds the navigation action from the referral screen to the referral-code-accepted screen. The
 * private constructor leaves the companion factory as the way to create it.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R

class EnterReferralFragmentDirections private constructor() {
    data class ActionEnterReferralFragmentToReferralCodeAcceptedFragment(
            val isPostSignUp: Boolean
    ) : NavDirections{
        override val actionId: Int
            get() = R.id.action_enterReferralFragment_to_referralCodeAcceptedFragment
        /**
         * Builds a new Bundle on every read, storing isPostSignUp under the key "isPostSignUp".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isPostSignUp", this@ActionEnterReferralFragmentToReferralCodeAcceptedFragment.isPostSignUp)
            }
    }

    companion object {
        fun actionToReferralCodeAccepted(isPostSignUp: Boolean): NavDirections = ActionEnterReferralFragmentToReferralCodeAcceptedFragment(isPostSignUp)
    }
}
