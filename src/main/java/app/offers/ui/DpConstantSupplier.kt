/*
 * Returns the stored Float wrapped as a Dp on every call.
 */
package app.offers.ui

import androidx.compose.ui.unit.Dp

internal class DpConstantSupplier(private val value: Float) : () -> Dp {
  override fun invoke(): Dp = Dp(value)
}
