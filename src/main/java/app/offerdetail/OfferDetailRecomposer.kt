/*
 * Calls EmptyResults again with the captured flags, forcing bit 0 on (6 becomes 7) before
 * RecomposeFlags.update.
 */
package app.offerdetail

import androidx.compose.runtime.Composer
import composeutil.RecomposeFlags

class OfferDetailRecomposer(
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        EmptyResults(RecomposeFlags.update(changedFlags or 1), composer)
    }
}
