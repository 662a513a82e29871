/*
 * A recomposition callback that redraws OfferDetailsDivider with the captured flags and ignores
 * the int the composer passes in.
 */
package app.offerdetail

import androidx.compose.runtime.Composer
import composeflags.updateChangedFlags

internal class OfferDetailsScreenUpdateLambda(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedVal: Int): Unit {
        OfferDetailsDivider(updateChangedFlags(this.changed or 1), composer)
        return Unit
    }
}
