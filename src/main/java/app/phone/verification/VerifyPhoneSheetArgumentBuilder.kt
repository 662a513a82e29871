/*
 * Sets the argument type to string for the verify-phone bottom sheet's submittedPhoneNumber
 * argument.
 */
package app.phone.verification

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object VerifyPhoneSheetArgumentBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
