/*
 * Sets the navigation argument type to string for the help route's phoneNumber argument.
 */
package app.phone.verification

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object PhoneVerificationHelpArgumentBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
