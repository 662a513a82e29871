/*
 * Configures a navigation argument as a string; passed to navArgument for the duplicate-phone
 * route.
 */
package app.phone.verification

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object DuplicatePhoneArgumentBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
