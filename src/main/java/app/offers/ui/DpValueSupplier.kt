/*
 * Wraps the stored Float as a Dp each time it is invoked.
 */
package app.offers.ui

import androidx.compose.ui.unit.Dp

internal class DpValueSupplier(private val value: Float) : () -> Dp {
  override fun invoke(): Dp = Dp(value)
}
