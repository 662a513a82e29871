/*
 * Draws one nearby retailer row: reads the preview at index from state.dorvaLio and passes it to
 * RetailerScreens.renderRetailerItem together with a click action.
 */
package app.retailer.compose

import retail.ShelfState
import retailer.NearbyRetailerPreview
import androidx.compose.runtime.Composer

/**
 * Renders the nearby retailer row at [index].
 */
class ItemLambda(
    private val state: ShelfState.Ready.Shelf,
    private val index: Int,
    onClick: RetailerClickLambda,
    private val onAction: NearbyRetailerPreview
) : Function2<Composer, Int, Unit> {

    private val onClick: (NearbyRetailerPreview, Int) -> Unit = onClick

    override fun invoke(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val retailerPreview = state.dorvaLio.get(index)
            // The action is a kind-0 DeferredActionLambda, so it calls onClick with the captured
            // onAction preview and this index, not with the preview read from state.
            RetailerScreens.renderRetailerItem(
                retailerPreview,
                DeferredActionLambda(index, 0, onClick as RetailerClickLambda, onAction),
                composer,
                8
            )
        }
    }
}
