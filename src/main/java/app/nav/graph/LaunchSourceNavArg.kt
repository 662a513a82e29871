/*
 * Builds a nullable string navigation argument, used for ShopCategoryRoute's launch_source.
 */
package app.nav.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val LaunchSourceNavArg: NavArgumentBuilder.() -> Unit = {
  type = NavType.StringType
  nullable = true
}
