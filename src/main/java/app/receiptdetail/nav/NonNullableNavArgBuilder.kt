package app.receiptdetail.nav

import ea.k_2
import ea.r0_2
import receiptmodels.RejectionInfo

/**
 * The argument type is RejectionInfo and may not be null.
 */
object NonNullableNavArgBuilder : (k_2) -> Unit {
  override fun invoke(p1: k_2) {
    p1.b(r0_2.l_2(RejectionInfo::class.java))
    p1.a.b = false
  }
}
