/*
 * Calls LocationUnknown with the stored height, after setting the lowest bit of changedFlags and
 * passing it through StackTraceDeduper.spreadBits.
 */
package app.merchandise.ui

import androidx.compose.runtime.Composer
import app.core.StackTraceDeduper

public class OfferSpacer(
    private val height: Float,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val d = StackTraceDeduper.spreadBits(changedFlags or 1)
        LocationUnknown(height, composer, d)
    }
}
