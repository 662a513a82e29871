/*
 * Sets each navigation argument it is applied to as a string type; one shared object instance
 * serves every destination.
 */
package app.me.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Configures navigation arguments for compose destinations.
 */
object NavArgumentInitializer : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
