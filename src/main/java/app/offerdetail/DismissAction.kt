/*
 * Dismiss callback whose arity flag picks the target: 0 invokes a stored function, anything else
 * sets a stored Boolean state to false.
 */
package app.offerdetail

import androidx.compose.runtime.MutableState

class DismissAction(
  private val `$onDismiss`: Any,
  private val `$arity`: Int,
) : () -> Unit {
  override fun invoke() {
    when (this.`$arity`) {
      0 -> (this.`$onDismiss` as Function0<Unit>).invoke()
      else -> (this.`$onDismiss` as MutableState<Boolean>).value = false
    }
  }
}
