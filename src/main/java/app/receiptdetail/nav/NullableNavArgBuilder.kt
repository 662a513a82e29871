/*
 * Configures a navigation argument as a string type that may be null.
 */
package app.receiptdetail.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object NullableNavArgBuilder : (NavArgumentBuilder) -> Unit {
  override fun invoke(p1: NavArgumentBuilder) {
    p1.type = NavType.StringType
    p1.nullable = true
  }
}
