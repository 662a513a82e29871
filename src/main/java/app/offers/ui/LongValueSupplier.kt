/*
 * Builds a new f4.p_2 from the stored Long on every call.
 */
package app.offers.ui

internal class LongValueSupplier(private val value: Long) : () -> f4.p_2 {
  override fun invoke(): f4.p_2 = f4.p_2(value)
}
