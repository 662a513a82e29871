/*
 * Gives PhoneGraphRoute's launch_source navigation argument the string type, the same setup as
 * LaunchSourceArgBuilder.
 */
package app.auth.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object PhoneLaunchSourceArg : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
