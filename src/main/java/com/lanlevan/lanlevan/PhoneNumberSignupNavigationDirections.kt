/*
 * Builds the phone-number signup graph's navigation actions as NavDirections, each a fixed action
 * id plus a Bundle built on every read. Here isPhoneSignup defaults to true, unlike the matching
 * login-graph actions. The ActionFactory companion picks isOtpRedirect for each entry point.
 */
package com.lanlevan.lanlevan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.auth.UserAuthenticationMethod
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; only the companion and the
 * nested classes are used.
 */
class PhoneNumberSignupNavigationDirections private constructor() {
    data class ActionGlobalWelcomeBackFragment(
        public val userAuthenticationMethod: UserAuthenticationMethod,
        public val isPhoneSignup: Boolean = true
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_welcomeBackFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // This is the same declared-type check as in the login graph: an enum that does
                // not implement Parcelable falls through to putSerializable.
                if (Parcelable::class.java.isAssignableFrom(UserAuthenticationMethod::class.java)) {
                    result.putParcelable("userAuthenticationMethod",
                            this.userAuthenticationMethod as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserAuthenticationMethod::class.java)) {
                    result.putSerializable("userAuthenticationMethod",
                            this.userAuthenticationMethod as Serializable)
                } else {
                    // Reachable only for a type that is neither Parcelable nor Serializable, and
                    // the failure shows up when arguments is read.
                    throw UnsupportedOperationException(UserAuthenticationMethod::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isPhoneSignup", this.isPhoneSignup)
                return result
            }
    }

    /**
     * email is nullable here. A null is still written through putString, so the bundle holds the
     * email key with a null value.
     */
    data class ActionGlobalForgotPasswordDialogFragment(
        public val email: String? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_forgotPasswordDialogFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    data class ActionGlobalAuthLoginFragment(
        public val isPhoneSignup: Boolean = true,
        public val isOtpRedirect: Boolean
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_authLoginFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isPhoneSignup", this.isPhoneSignup)
                result.putBoolean("isOtpRedirect", this.isOtpRedirect)
                return result
            }
    }

    public companion object ActionFactory {
        public fun actionWelcomeBackFragment(userAuthenticationMethod: UserAuthenticationMethod):
                NavDirections = ActionGlobalWelcomeBackFragment(userAuthenticationMethod)

        /**
         * Goes to the same destination as actionAuthLoginFragment but with isOtpRedirect true;
         * both keep isPhoneSignup at its default of true.
         */
        public fun actionPhoneSignupAuthLoginFragment(): NavDirections =
                ActionGlobalAuthLoginFragment(isOtpRedirect = true)

        public fun actionAuthLoginFragment(): NavDirections = ActionGlobalAuthLoginFragment(isOtpRedirect = false)
    }
}
