/*
 * Configures a nullable string navigation argument and leaves its default unset.
 */
package app.navigation.args

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val TermsMerchantIdArg: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}
