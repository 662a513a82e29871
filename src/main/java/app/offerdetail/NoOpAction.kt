/*
 * Shared zero-argument callback that does nothing, for places where an action must be supplied.
 */
package app.offerdetail

object NoOpAction : () -> Unit {
  override fun invoke() {
    return
  }
}
