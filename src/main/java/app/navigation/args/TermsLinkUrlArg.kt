/*
 * Configures a string navigation argument, left non-nullable and without a default.
 */
package app.navigation.args

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val TermsLinkUrlArg: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
