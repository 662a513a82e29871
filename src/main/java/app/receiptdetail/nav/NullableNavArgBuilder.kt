package app.receiptdetail.nav

import androidx.navigation.NavArgumentBuilder
import ea.r0_2

/**
 * Declares the argument nullable.
 */
object NullableNavArgBuilder : (NavArgumentBuilder) -> Unit {
  override fun invoke(p1: NavArgumentBuilder) {
    p1.setType(r0_2.k)
    p1.a.b = true
  }
}
