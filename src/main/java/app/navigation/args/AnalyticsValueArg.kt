/*
 * Configures a navigation argument as a nullable string that defaults to null.
 */
package app.navigation.args

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val AnalyticsValueArg: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}
