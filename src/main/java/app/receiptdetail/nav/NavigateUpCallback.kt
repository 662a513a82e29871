package app.receiptdetail.nav

import ea.m0_2
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Both kind values do the same thing: they call x on the navigation controller.
 */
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
      0 -> (receiver as m0_2).x()
      else -> (receiver as m0_2).x()
    }
  }
}
