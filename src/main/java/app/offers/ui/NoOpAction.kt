/*
 * A single shared no-argument action whose invocation does nothing.
 */
package app.offers.ui

internal object NoOpAction : () -> Unit {
  override fun invoke() = Unit
}
