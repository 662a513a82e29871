package app.receiptdetail.nav

import ea.k_2
import ea.r0_2

/**
 * Declares the argument nullable.
 */
object NullableNavArgBuilder : (k_2) -> Unit {
  override fun invoke(p1: k_2) {
    p1.b(r0_2.k)
    p1.a.b = true
  }
}
