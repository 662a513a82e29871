/*
 * Builds a nullable string navigation argument, used for ShopCategoryRoute's category_id.
 */
package app.nav.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val CategoryIdNavArg: NavArgumentBuilder.() -> Unit = {
  type = NavType.StringType
  nullable = true
}
