/*
 * A shared function object for any () -> Unit callback that should do nothing.
 */
package app.offers2

object NoOpAction : () -> Unit {
  override fun invoke() = Unit
}
