/*
 * A no-op () -> Unit, used to swallow back presses.
 */
package app.offers3

class EmptyUnitLambda : () -> Unit {
  override operator fun invoke() = Unit
}
