package app.auth.navigation

import ea.k_2

/**
 * Sets the navigation argument type used by its route.
 */
object StringNavArgConfigD : (k_2) -> Unit {
  override fun invoke(builder: k_2) {
    builder.b(ea.r0_2.k)
  }
}
