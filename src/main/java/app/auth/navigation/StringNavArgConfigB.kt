package app.auth.navigation

import androidx.navigation.NavArgumentBuilder

/**
 * Declares a navigation argument as NavType.StringType through its builder.
 */
object StringNavArgConfigB : (NavArgumentBuilder) -> Unit {
  override fun invoke(builder: NavArgumentBuilder) {
    builder.type = androidx.navigation.NavType.StringType
  }
}
