/*
 * Sets the argument type to string for the verify-phone graph route's submittedPhoneNumber
 * argument.
 */
package app.phone.verification

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object VerifyPhoneGraphArgumentBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
