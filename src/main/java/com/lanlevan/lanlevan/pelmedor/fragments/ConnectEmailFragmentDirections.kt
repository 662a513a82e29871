/*
 * Builds the navigation actions that leave the email connect screen. The action to the login host
 * carries an email provider id in a Bundle, and the action to the terms dialog carries no
 * arguments.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R

class ConnectEmailFragmentDirections private constructor() {
    companion object FACTORY {
        fun actionConnectEmailFragmentToLoginHostFragment(emailProviderId: String): NavDirections =
            ActionConnectEmailFragmentToLoginHostFragment(emailProviderId)

        fun actionConnectEmailFragmentToPelmeDorEmailTnCDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_connectEmailFragment_to_PelmeDorEmailTnCDialog)
    }

    data class ActionConnectEmailFragmentToLoginHostFragment(
        val emailProviderId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_connectEmailFragment_to_LoginHostFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination finds this value under the key "emailProviderId". Each read of
                // arguments builds a new Bundle.
                result.putString("emailProviderId", this.emailProviderId)
                return result
            }
    }
}
