package app.auth.navigation

import androidx.navigation.PopUpToBuilder

/**
 * Keeps the popUpTo destination itself on the back stack.
 */
object PopUpToInclusiveOff : (PopUpToBuilder) -> Unit {
  /**
   * Leaves the popUpTo target in place and pops only the entries above it.
   */
  override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = false
  }
}
