/*
 * Configures a nullable string navigation argument without setting a default value.
 */
package app.navigation.args

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val CustomErrorMessageArg: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}
