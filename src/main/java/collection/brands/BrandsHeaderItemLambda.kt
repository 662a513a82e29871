/*
 * Draws the offers carousel header of a loaded collection and forwards carousel clicks, with their
 * media, to the brand callback.
 */
package collection.brands

import ads.model.Media
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.collections.CollectionState

internal class BrandsHeaderItemLambda(
    private val state: CollectionState,
    private val onBrandClick: (String, Media) -> Unit,
    private val changedFlags: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
        val offers = (state as CollectionState.Success)
            .carouselData.carousels
        OffersList(
            offersList = offers,
            onOfferClick = onBrandClick,
            composer = composer,
            changedFlags = (changedFlags shr 12) and 0x70 or 8,
        )
    }
}
