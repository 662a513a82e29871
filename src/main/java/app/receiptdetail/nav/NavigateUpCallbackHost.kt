package app.receiptdetail.nav

import androidx.navigation.NavHostController
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Adapts the navigation controller's navigateUp to a no-arg callback, dropping its Boolean result.
 */
class NavigateUpCallbackHost(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), () -> Unit {
  override fun invoke() {
    (receiver as NavHostController).x()
  }
}
