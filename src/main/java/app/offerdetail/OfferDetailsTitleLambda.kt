/*
 * A composable lambda that draws the brand's RetailerLogo at size 56 with the offer title,
 * skipping when the composer allows.
 */
package app.offerdetail

import androidx.compose.runtime.Composer
import app.offer.detail.RetailerLogo

internal class OfferDetailsTitleLambda(
    private val brandLogoUrl: String,
    private val offerTitle: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedVal: Int): Unit {
        if ((changedVal and 11) != 2 || !composer.skipping) {
            // Only parts of the captured changed flags are forwarded, merged with a fixed mask.
            RetailerLogo(this.brandLogoUrl, this.offerTitle, 56f, null, composer, (this.changed and 14) or 384 or (this.changed and 112), 8)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
