/*
 * Computes a float from scroll state on each call: mode 0 gives the offset fraction clamped to
 * 0..1 plus one, and every other mode gives half the height state value.
 */
package app.offerdetail

import app.scroll.ScrollState
import kotlin.ranges.coerceIn

class OfferRetailersProgressSupplier(
    val scrollState: ScrollState,
    val mode: Int,
) : () -> Float {
    override fun invoke(): Float {
        val value = when (mode) {
            0 -> {
                // Example: offset 50 of maximum 200 gives 0.25, returned as 1.25, so mode 0
                // results fall between 1 and 2.
                val raw = scrollState.offset() / scrollState.maxOffset()
                val clamped = raw.coerceIn(0.0f, 1.0f)
                clamped + 1.0f
            }
            else -> {
                scrollState.heightState.floatValue * 0.5f
            }
        }

        return value
    }
}
