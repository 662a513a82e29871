/*
 * Builds the login graph's navigation actions as NavDirections objects: each one pairs a fixed
 * action id with a Bundle of arguments that is built each time it is read. Callers use the
 * ActionFactory companion, which fixes some arguments, so the values a destination receives depend
 * on which factory method made the action.
 */
package com.lanlevan.lanlevan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.auth.UserAuthenticationMethod
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated, so the companion and the
 * nested action classes are the only ways in.
 */
class LoginNavigationDirections private constructor() {
    data class ActionGlobalForgotPasswordDialogFragment(
        public val email: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_forgotPasswordDialogFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    data class ActionGlobalWelcomeBackFragment(
        public val userAuthenticationMethod: UserAuthenticationMethod,
        public val isPhoneSignup: Boolean = false
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_welcomeBackFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the declared class, not the runtime object. A Kotlin enum is
                // Serializable, so it takes the second branch unless it also implements
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(UserAuthenticationMethod::class.java)) {
                    result.putParcelable("userAuthenticationMethod",
                            this.userAuthenticationMethod as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserAuthenticationMethod::class.java)) {
                    result.putSerializable("userAuthenticationMethod",
                            this.userAuthenticationMethod as Serializable)
                } else {
                    // Reached only for a type that is neither Parcelable nor Serializable, and it
                    // fails when arguments is read, not when the action is built.
                    throw UnsupportedOperationException(UserAuthenticationMethod::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isPhoneSignup", this.isPhoneSignup)
                return result
            }
    }

    /**
     * isOtpRedirect has no default, so it must be passed by name whenever isPhoneSignup is left at
     * its default, as the factory below does.
     */
    data class ActionGlobalAuthLoginFragment(
        public val isPhoneSignup: Boolean = false,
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
        public fun actionForgotPasswordDialogFragment(email: String): NavDirections =
                ActionGlobalForgotPasswordDialogFragment(email)

        /**
         * isPhoneSignup is not a parameter here, so this path always sends false; to send true,
         * build the data class directly.
         */
        public fun actionWelcomeBackFragment(userAuthenticationMethod: UserAuthenticationMethod):
                NavDirections = ActionGlobalWelcomeBackFragment(userAuthenticationMethod)

        public fun actionAuthLoginFragment(): NavDirections =
                ActionGlobalAuthLoginFragment(isOtpRedirect = false)
    }
}
