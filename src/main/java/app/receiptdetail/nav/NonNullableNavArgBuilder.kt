package app.receiptdetail.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.lanlevan.lanlevan.models.receipt.RejectedReason

/**
 * The argument type is RejectedReason (the Serializable RejectedReasonArgs reads back) and may not be null.
 */
object NonNullableNavArgBuilder : (NavArgumentBuilder) -> Unit {
  override fun invoke(p1: NavArgumentBuilder) {
    p1.type = NavType.EnumType(RejectedReason::class.java)
    p1.nullable = false
  }
}
