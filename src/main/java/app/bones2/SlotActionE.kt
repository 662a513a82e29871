package app.bones2

import app.core.StackTraceDeduper
import androidx.compose.runtime.Composer

/**
 * Re-runs previewOfferCard with the captured flags; bit 0 is always forced on before spreading.
 */
class SlotActionE(private val owner: BonesPreviews, private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        owner.previewOfferCard(StackTraceDeduper.spreadBits(changedFlags or 1), composer)
    }
}
