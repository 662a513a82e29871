package app.offers.ui5

import actionbuttons.OfferActionButtonGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that re-invokes one of two composables:
 *   kind=0 → OfferCardModifier(modifier, composer, d)
 *   kind=1 → OfferActionButtonGroup(action, composer, d)
 */
class ComposableOptionLambda(
    private val changedFlags: Int,
    private val kind: Int,
    private val payload: Any
) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * Payload type must match kind, because a wrong pairing fails the cast at invoke time.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 forces a recompose on restart.
        val d = updateChangedFlags(changedFlags or 0x1)
        when (kind) {
            // Any kind other than 0 treats payload as a () -> Unit.
            0 -> OfferCardModifier(payload as Modifier, composer, d)
            else -> OfferActionButtonGroup(payload as Function0<kotlin.Unit>, composer, d)
        }
    }
}
