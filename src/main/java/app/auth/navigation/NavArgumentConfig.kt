package app.auth.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Declares a navigation argument as a string.
 */
object NavArgumentConfig : (NavArgumentBuilder) -> Unit {
  /**
   * Declares the argument as a string, so it is read with getString.
   */
  override fun invoke(builder: NavArgumentBuilder) {
    builder.type = NavType.StringType
  }
}
