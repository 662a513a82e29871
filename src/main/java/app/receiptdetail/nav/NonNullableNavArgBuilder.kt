package app.receiptdetail.nav

import androidx.navigation.NavArgumentBuilder
import ea.r0_2
import receiptmodels.RejectionInfo

/**
 * The argument type is RejectionInfo and may not be null.
 */
object NonNullableNavArgBuilder : (NavArgumentBuilder) -> Unit {
  override fun invoke(p1: NavArgumentBuilder) {
    p1.setType(r0_2.l_2(RejectionInfo::class.java))
    p1.a.b = false
  }
}
