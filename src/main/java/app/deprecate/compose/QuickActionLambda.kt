/*
 * Renders one OfferListDivider with a null first argument; ItemsListLambda passes it to
 * LoadingIndicator through quickActionContent.
 */
package app.deprecate.compose

import androidx.compose.runtime.Composer
import offers.OfferListDivider

internal object QuickActionLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            OfferListDivider(null, composer, 0)
        }
    }
}
