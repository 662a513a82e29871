/*
 * Calls x() on the receiver navigation controller whatever the kind. The function reference base
 * class keeps the arity, name, signature and flags given to the constructor.
 */
package app.receiptdetail.nav

import androidx.navigation.NavHostController
import kotlin.jvm.internal.AdaptedFunctionReference

class NavigateUpCallback(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  private val kind: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), () -> Unit {
  override fun invoke() {
    when (kind) {
      0 -> (receiver as NavHostController).x()
      else -> (receiver as NavHostController).x()
    }
  }
}
